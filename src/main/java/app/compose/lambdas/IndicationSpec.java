package app.compose.lambdas;

/**
 * The press indication that a card is given. The cards compare it to decide whether to compose
 * again; nothing in the tree reads a member of it.
 */
public record IndicationSpec() {
}

package app.compose.lambdas;

/** Colours of a card's frame, as packed Compose colour values: its fill and its outline. */
public record ColorSpec(long fill, long border) {
}

package app.calendar.option.label;

/**
 * Modifier state of the product sheet, handed by its option listeners to the option handler.
 */
public final class OptionModifier {
}

package app.calendar.option.label;

/**
 * Label state of the product sheet, handed by its option listeners to the option handler.
 */
public final class OptionLabelSet {
}

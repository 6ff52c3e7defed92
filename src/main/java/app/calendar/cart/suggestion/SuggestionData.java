package app.calendar.cart.suggestion;

/**
 * Session holder of the cart suggestions; reset together with the cart.
 */
public final class SuggestionData {
}

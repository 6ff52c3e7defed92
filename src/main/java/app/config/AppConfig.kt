package app.config

/**
 * App-wide settings. The server address is read from the "app.base.url" system property so the
 * app can point at a server on this machine; it must end with "/".
 */
object AppConfig {
    /**
     * Read once, when AppConfig is first used; setting the system property after that has no
     * effect, and the same holds for the keys below.
     */
    val BASE_URL: String = System.getProperty("app.base.url", "http://localhost:8080/")

    // Token sent as tId by the calls that need no session token (history, location URL, feedback).
    val APPTOKEN: String = "app"

    // Code of the app sent with every getToken request.
    val APP_CODE_USA: String = "USA"

    // Places key; none is built in, it is read from the "app.places.key" system property.
    val GOOGLE_APIKEY: String = System.getProperty("app.places.key", "")

    // Stripe publishable key for card and Google Pay payments, from the "app.stripe.key" system
    // property; without one, cards are taken through the card form.
    val STRIPE_KEY: String = System.getProperty("app.stripe.key", "")

    // The five feedback questions, rated 0 to 5.
    val QUESTION_ONE: String = "How was the food?"
    val QUESTION_TWO: String = "How was the order accuracy?"
    val QUESTION_THREE: String = "How was the waiting time?"
    val QUESTION_FOUR: String = "How was the value for money?"
    val QUESTION_FIVE: String = "How likely are you to order again?"
}

package app.executor;

/**
 * What SignInViewModel asks of the sign-in screen.
 */
public interface SignInNavigator {

    void forgotPassword();

    void signIn();

    void createAccount();

    void faceBookLogin();

    void googleLogin();

    /**
     * Called after storeProfile has saved the signed-in customer.
     */
    void onSignedIn();

    /**
     * Receives the error text when a sign-in request fails.
     */
    void showFeedbackMessage(String message);
}

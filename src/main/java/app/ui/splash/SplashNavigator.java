package app.ui.splash;

/**
 * What SplashViewModel asks of the splash screen.
 */
public interface SplashNavigator {

    /**
     * Called when the splash screen should move on.
     */
    void next();
}

package app.resetpassword;

/**
 * The reset-password screen as ResetPasswordViewModel sees it; the view model calls nothing on it.
 */
public interface ResetPasswordNavigator {
}

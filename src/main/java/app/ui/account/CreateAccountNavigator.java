package app.ui.account;

/**
 * What CreateAccountViewModel asks of the create-account screen.
 */
public interface CreateAccountNavigator {

    void back();

    void continoue();
}

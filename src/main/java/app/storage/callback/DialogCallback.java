package app.storage.callback;

/**
 * Result of the work started from a verification dialog.
 */
public interface DialogCallback {

    void onSuccessful();

    void onError(String error);
}

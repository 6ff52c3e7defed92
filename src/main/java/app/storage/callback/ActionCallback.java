package app.storage.callback;

/**
 * The action run when the user confirms a discount message.
 */
public interface ActionCallback {

    void onClickOkey();

    /**
     * Runs the confirmed action.
     */
    default void exec() {
        // Implementations override onClickOkey; exec just runs it.
        onClickOkey();
    }
}

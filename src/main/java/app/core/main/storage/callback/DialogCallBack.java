package app.core.main.storage.callback;

/**
 * Click on a button of an alert dialog; id identifies the button.
 */
public interface DialogCallBack {

    /**
     * What each id value means is set by the code that shows the dialog.
     */
    void onButtonSelected(int id);
}

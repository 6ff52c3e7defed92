package app.core.ui.viewmodel;

/**
 * What EditAddressViewModel asks of the edit-address screen and its save-location sheet.
 */
public interface EditAddressNavigator {

    /**
     * Each method here is called from the EditAddressViewModel method with the same name.
     */
    void onBack();

    void navFuntion();

    void saveAndproced();
}

package app.core.ui.changeaddress;

/**
 * What ChangeAddressViewModel asks of the change-address screen.
 */
public interface ChangeAddressNavigator {

    /**
     * Each method here is called from the view model method with the same name.
     */
    void back();

    void addNewAddrss();
}

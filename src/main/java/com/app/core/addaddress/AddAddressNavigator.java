package com.app.core.addaddress;

import com.app.core.event.address.ChangeAddressEvent;

/**
 * What AddAddressViewModel asks of the add-address screen.
 */
public interface AddAddressNavigator {

    void onBackPress();

    void onNavic();

    void saveAddress();

    /**
     * Called once the address is saved and made the cart's delivery address.
     */
    void onChangeAddress(ChangeAddressEvent changeaddress);

    /**
     * Marks one form field as wrong: 6 location, 4 first name, 879 city, 998 state, 67 house/area,
     * 89 zip code, 3 mobile; any other code clears the marks.
     */
    void showError(int typeError, String message);

    void showFeedbackMessage(String message);

    /**
     * True while the save request runs. False once it answers or fails.
     */
    void showProgress(boolean isShow);
}

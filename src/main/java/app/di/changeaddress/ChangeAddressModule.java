/*
 * Supplies the change-address screen's adapter, starting with an empty list bound to the given
 * activity.
 */
package app.di.changeaddress;

import com.draneria.module.change_address_module.ChangeAddressActivity;

import app.core.feature.changeaddress.adapter.ChangeAddressAdapter;

import java.util.ArrayList;

public final class ChangeAddressModule {

    public final ChangeAddressAdapter provideCoupenListAdapter(ChangeAddressActivity fragment) {
        return new ChangeAddressAdapter(fragment, new ArrayList<>());
    }

}

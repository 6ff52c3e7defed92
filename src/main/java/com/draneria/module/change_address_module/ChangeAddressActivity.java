/*
 * Screen listing the customer's saved addresses. The view model supplies the entries and the
 * injected adapter shows them; the list is rebuilt on each resume. Picking an entry hands it to
 * the view model and finishes the screen. Editing opens the address form with the entry's delivery
 * form as JSON under "data", while adding opens the form with no extra.
 */
package com.draneria.module.change_address_module;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.add_address_module.AddAddressActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.core.feature.changeaddress.adapter.ChangeAddressAdapter;
import app.core.ui.changeaddress.ChangeAddressNavigator;
import app.core.ui.changeaddress.ChangeAddressViewModel;
import app.databinding.ChangeAddressBinding;
import app.orders.model.ProfileData;

import java.util.List;

/**
 * Lists the customer's address book. Choosing an entry makes it the cart's delivery address and
 * closes the list; "add" and the edit icons open the address form.
 */
public final class ChangeAddressActivity extends BaseActivity<ChangeAddressBinding, ChangeAddressViewModel> implements ChangeAddressNavigator {

    private ViewModelFactory factory;
    private ChangeAddressAdapter changeAddressAdapter;
    private ChangeAddressViewModel changeAddressViewModel;
    private ChangeAddressBinding binding;

    /**
     * Must be called before getViewModel runs, because the ViewModelProvider is built from this
     * factory.
     */
    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Must also be set before onCreate, since initData attaches it to the list and onResume fills
     * it.
     */
    public void setChangeAddressAdapter(ChangeAddressAdapter changeAddressAdapter) {
        this.changeAddressAdapter = changeAddressAdapter;
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_address;
    }

    @Override
    public ChangeAddressViewModel getViewModel() {
        // ViewModelProvider gives back the same instance for this activity on each call, so the
        // field keeps pointing at one view model.
        changeAddressViewModel = new ViewModelProvider(this, factory).get(ChangeAddressViewModel.class);
        return changeAddressViewModel;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        changeAddressViewModel.setNavigator(this);
        initData();
    }

    @Override
    public void initData() {
        binding.addressrecycle.setAdapter(changeAddressAdapter);
    }

    /**
     * The list is read again each time the screen shows, so an address saved in the form appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<ProfileData.AddressBook> addresses = changeAddressViewModel.getAddresses();
        changeAddressAdapter.addItems(addresses);
        // An empty address book shows the message view instead; once there is any entry, the
        // message is hidden.
        binding.message.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onSelectAddress(ProfileData.AddressBook address) {
        changeAddressViewModel.selectAddress(address);
        // The choice is handed over before finishing, so the screen that opened the list is shown
        // next.
        finish();
    }

    public void onEditAddress(ProfileData.AddressBook address) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // The form gets the view model's delivery-form conversion of the entry, not the raw
        // address-book entry.
        intent.putExtra("data", new Gson().toJson(changeAddressViewModel.toDeliveryInfo(address)));
        startActivity(intent);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void addNewAddrss() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }
}

package com.draneria.module.restaurent_module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.core.main.menu.data.location.model.AddressData;
import app.core.ui.restaurant.RestaurantNavigator;
import app.core.ui.restaurant.RestaurantViewModel;
import app.databinding.ActivityRestaurentBinding;
import app.restaurant.model.RestaurantData;

/**
 * The {@code ResturantActivity} class shows the session restaurant in its header. The menu, the
 * about section, sharing and the cart are not part of this app, so those buttons only say so.
 */
public final class ResturantActivity extends BaseActivity<ActivityRestaurentBinding, RestaurantViewModel> implements RestaurantNavigator {

    public ViewModelFactory factory;
    //variable declaration
    public RestaurantViewModel resturentviewModel;
    public ActivityRestaurentBinding activityRestaurentBinding;

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurent;
    }

    @Override
    public RestaurantViewModel getViewModel() {
        resturentviewModel = new ViewModelProvider(this, factory).get(RestaurantViewModel.class);
        return resturentviewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRestaurentBinding = getViewDataBinding();
        resturentviewModel.setNavigator(this);
        initData();
    }

    /**
     * This method fills the header with the name, address and phone number of the session
     * restaurant.
     */
    @Override
    public void initData() {
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        activityRestaurentBinding.name.setText(restaurant.getName());
        activityRestaurentBinding.mobileno.setText(restaurant.getTel());
        StringBuilder addressString = new StringBuilder();
        AddressData address = restaurant.getAddress();
        if (address != null) {
            for (String part : new String[]{address.getAddressLine1(), address.getAddressLine2(), address.getCity(), address.getState(), address.getZip()}) {
                if (!TextUtils.isEmpty(part)) {
                    if (addressString.length() > 0) {
                        addressString.append(", ");
                    }
                    addressString.append(part);
                }
            }
        }
        activityRestaurentBinding.address.setText(addressString);
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    private void showNotAvailable(String what) {
        showBaseToast(activityRestaurentBinding.getRoot(), what + " is not available in this app.");
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void moreAbout() {
        showNotAvailable("The about section");
    }

    @Override
    public void closeSearchView() {
        activityRestaurentBinding.serchview.setVisibility(View.GONE);
    }

    @Override
    public void openSearchView() {
        activityRestaurentBinding.serchview.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareRestrurent() {
        showNotAvailable("Sharing");
    }

    /**
     * This opens the dialer with the restaurant's number, which needs no call permission.
     */
    @Override
    public void onCallRestaurent() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppSession.Companion.getRestrurent().getTel())));
    }

    @Override
    public void viewItems() {
        showNotAvailable("The menu");
    }

    @Override
    public void GoToCart() {
        showNotAvailable("The cart");
    }
}

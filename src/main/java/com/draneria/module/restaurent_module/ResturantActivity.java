/*
 * Shows one restaurant location with its menu and keeps a cart bar in step with the session cart.
 * initData fills the header from the intent's Restaurant or the session's RestaurantData, draws
 * the bar and asks the view model for the location. onLocation and onUpdateMenu are the navigator
 * callbacks that fill the about section and the menu. A tap on a menu item goes to OptionHandler,
 * whose completion callback saves the cart and redraws the bar.
 */
package com.draneria.module.restaurent_module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.home_module.HomeActivity;
import com.mayasmexicanrestaurant.R;

import java.util.ArrayList;
import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.checkout.ui.PaymentItemsAdapter;
import app.checkout.ui.ServiceItemsAdapter;
import app.config.BaseActivity;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.core.main.menu.data.location.model.AddressData;
import app.core.ui.restaurant.RestaurantNavigator;
import app.core.ui.restaurant.RestaurantViewModel;
import app.data.model.DaySchedule;
import app.databinding.ActivityRestaurentBinding;
import app.order.addon.OptionHandler;
import app.restaurant.adapter.MenuListAdapter;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantData;
import app.schedule.ItemReference;
import app.schedule.MenuModel;
import app.schedule.PriceFormatter;
import app.storage.DateUtils;

/**
 * The {@code ResturantActivity} class shows one restaurant: its menu by category, a search over the
 * items, the about section (address, hours, services and payment types), sharing and calling. An
 * item opens the product sheet, which adds a line to the session cart; the bar at the bottom shows
 * the cart and leads to the cart tab. The restaurant comes as the "data" extra (a Restaurant), or,
 * without one, is the session restaurant.
 */
public final class ResturantActivity extends BaseActivity<ActivityRestaurentBinding, RestaurantViewModel> implements RestaurantNavigator, MenuListAdapter.ItemListener {

    public ViewModelFactory factory;
    //variable declaration
    public RestaurantViewModel resturentviewModel;
    public ActivityRestaurentBinding activityRestaurentBinding;
    /**
     * Built once in onCreate with this activity as item listener; both search filtering and menu
     * updates go through it.
     */
    private MenuListAdapter menuListAdapter;
    private OptionHandler optionHandler;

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
        resturentviewModel.initProgress(this);
        menuListAdapter = new MenuListAdapter(this, this);
        activityRestaurentBinding.menurecycle.setAdapter(menuListAdapter);
        // Runs when the product sheet is done with the cart: the view model saves it, then the bar
        // is recomputed from the session cart.
        optionHandler = new OptionHandler(() -> {
            resturentviewModel.saveCart();
            showCart();
        });
        activityRestaurentBinding.searchItems.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters with the whole current text, so clearing the box, as
                // closeSearchView does, passes "" to the adapter.
                menuListAdapter.filter(s.toString());
            }
        });
        // The about section starts collapsed; moreAbout flips it between shown and hidden.
        activityRestaurentBinding.expandOption.setVisibility(View.GONE);
        activityRestaurentBinding.showmore.setOnClickListener(view -> moreAbout());
        initData();
    }

    /**
     * The header shows what the chain's list gave until the location's details arrive; then the
     * menu is loaded.
     */
    @Override
    public void initData() {
        Restaurant restaurant = (Restaurant) getIntent().getSerializableExtra("data");
        long locationId;
        // An extra supplies only the name, phone and id for the header; the address, hours and the
        // rest are filled in by onLocation.
        if (restaurant != null) {
            activityRestaurentBinding.name.setText(restaurant.getName());
            activityRestaurentBinding.title.setText(restaurant.getName());
            activityRestaurentBinding.mobileno.setText(restaurant.getTel());
            locationId = restaurant.getId();
        } else {
            RestaurantData session = AppSession.Companion.getRestrurent();
            onLocation(session);
            // A session location without an id asks for location 0.
            locationId = session.getId() == null ? 0L : session.getId();
        }
        // The bar is drawn before the menu arrives, so a cart kept from earlier shows at once.
        showCart();
        resturentviewModel.getLocationMobURL(locationId);
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Header and about section of the location.
     */
    @Override
    public void onLocation(RestaurantData restaurant) {
        activityRestaurentBinding.name.setText(restaurant.getName());
        activityRestaurentBinding.title.setText(restaurant.getName());
        activityRestaurentBinding.mobileno.setText(restaurant.getTel());
        activityRestaurentBinding.address.setText(getAddress(restaurant));
        // Each schedule day adds a line such as "<day>  <OT1> - <CT1>, <OT2> - <CT2>" with times
        // from getFormateTime; any closed value other than "F", including null, prints Closed.
        StringBuilder hours = new StringBuilder("Hours");
        if (restaurant.getSchedule() != null) {
            for (DaySchedule day : restaurant.getSchedule()) {
                hours.append('\n').append(day.getDay()).append("  ");
                if ("F".equals(day.getClosed())) {
                    hours.append(DateUtils.INSTANCE.getFormateTime(day.getOT1())).append(" - ").append(DateUtils.INSTANCE.getFormateTime(day.getCT1()));
                    // The second range is added only when its open and close differ;
                    // TextUtils.equals counts two nulls as equal, so a day without a second range
                    // shows one range.
                    if (!TextUtils.equals(day.getOT2(), day.getCT2())) {
                        hours.append(", ").append(DateUtils.INSTANCE.getFormateTime(day.getOT2())).append(" - ").append(DateUtils.INSTANCE.getFormateTime(day.getCT2()));
                    }
                } else {
                    hours.append("Closed");
                }
            }
        }
        activityRestaurentBinding.moreabout.setText(hours);
        List<String> payments = new ArrayList<>();
        if (restaurant.getPaymentTypes() != null) {
            for (app.schedule.data.model.PaymentTypeItem payment : restaurant.getPaymentTypes()) {
                payments.add(payment.getType());
            }
        }
        // With no payment types the text is just "Payment: ".
        activityRestaurentBinding.deleverytype.setText("Payment: " + TextUtils.join(", ", payments));
        List<String> offers = new ArrayList<>();
        for (app.restaurant.data.offers.model.Discount discount : restaurant.getDiscounts()) {
            offers.add(discount.getDescription());
        }
        // Discount descriptions are joined one per line.
        activityRestaurentBinding.discount.setText(TextUtils.join("\n", offers));
        // Each adapter gets its own copy of the list, and a missing list becomes an empty one.
        activityRestaurentBinding.aboutservicerecy.setAdapter(new ServiceItemsAdapter(this, restaurant.getServices() == null ? new ArrayList<>() : new ArrayList<>(restaurant.getServices())));
        activityRestaurentBinding.aboutpaymentrecy.setAdapter(new PaymentItemsAdapter(this, restaurant.getPaymentTypes() == null ? new ArrayList<>() : new ArrayList<>(restaurant.getPaymentTypes())));
    }

    private static String getAddress(RestaurantData restaurant) {
        StringBuilder addressString = new StringBuilder();
        AddressData address = restaurant.getAddress();
        if (address != null) {
            for (String part : new String[]{address.getAddressLine1(), address.getAddressLine2(), address.getCity(), address.getState(), address.getZip()}) {
                if (!TextUtils.isEmpty(part)) {
                    // The separator goes only between parts, never before the first one.
                    if (addressString.length() > 0) {
                        addressString.append(", ");
                    }
                    addressString.append(part);
                }
            }
        }
        return addressString.toString();
    }

    @Override
    public void onUpdateMenu(MenuModel menu) {
        menuListAdapter.addItems(menu.getCatList());
        showCart();
    }

    /**
     * The bar at the bottom: the number of items in the cart and their total.
     */
    private void showCart() {
        CartData cart = AppSession.Companion.getCartdata();
        long count = 0L;
        double total = 0.0D;
        // Adds up the quantities and, for each line, amount times quantity: lines of 2 at 4.50 and
        // 1 at 3.00 make 3 items with a total of 12.00.
        for (OptionRepository line : cart.getItemList()) {
            count += line.getQty();
            total += line.getAmt() * line.getQty();
        }
        // The bar is hidden while the count is 0; "1 item" is the only singular form.
        activityRestaurentBinding.totelcontener.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        activityRestaurentBinding.noofItems.setText(count + (count == 1 ? " item" : " items"));
        // The total is formatted with the number format DateUtils returns for "US".
        activityRestaurentBinding.totleamount.setText(DateUtils.INSTANCE.getFormat("US").format(total));
    }

    @Override
    public void onSelectItem(PriceFormatter category, ItemReference item) {
        // The product sheet gets the session cart and the bar's total view.
        optionHandler.openProduct(this, category, item, AppSession.Companion.getCartdata(), activityRestaurentBinding.totleamount);
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(activityRestaurentBinding.getRoot(), message);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void moreAbout() {
        View about = activityRestaurentBinding.expandOption;
        // Toggles between VISIBLE and GONE; any other state counts as hidden and becomes VISIBLE.
        about.setVisibility(about.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void closeSearchView() {
        // Clearing the text fires the watcher, so the adapter is filtered with "" before the
        // search view hides.
        activityRestaurentBinding.searchItems.setText("");
        activityRestaurentBinding.serchview.setVisibility(View.GONE);
    }

    @Override
    public void openSearchView() {
        activityRestaurentBinding.serchview.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareRestrurent() {
        // Share and call use the session restaurant, not the one from the intent extra.
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text is the name, address and phone on three lines, with the address built by
        // getAddress.
        share.putExtra(Intent.EXTRA_TEXT, restaurant.getName() + "\n" + getAddress(restaurant) + "\n" + restaurant.getTel());
        startActivity(Intent.createChooser(share, restaurant.getName()));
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
        GoToCart();
    }

    /**
     * Back to the home screen, on its cart tab.
     */
    @Override
    public void GoToCart() {
        // selectTab does nothing when no home screen is live; this screen closes in either case.
        HomeActivity.selectTab(R.id.mycart);
        finish();
    }
}

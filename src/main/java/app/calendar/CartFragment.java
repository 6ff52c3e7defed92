package app.calendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;

import com.draneria.module.change_address_module.ChangeAddressActivity;
import com.draneria.module.edit_address_module.EditAddressActivity;

import app.calendar.cart.model.CartData;
import app.calendar.model.DeliveryInfo;
import app.config.BaseFragment;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.FragmentCartBinding;
import app.orders.model.ProfileData;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;

import java.text.NumberFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cart tab. It shows the session cart and places the order through CheckoutPresenter.
 */
public final class CartFragment extends BaseFragment<FragmentCartBinding, CheckoutPresenter> implements CheckoutNavigator {

    public ViewModelFactory factory;

    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory2 = this.factory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    public final void setFactory(ViewModelFactory viewModelFactory2) {
        Intrinsics.checkNotNullParameter(viewModelFactory2, "<set-?>");
        this.factory = viewModelFactory2;
    }

    private FragmentCartBinding fragmentCartBinding;
    private CheckoutPresenter cartFragmentViewModel;

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public CheckoutPresenter getViewModel() {
        this.cartFragmentViewModel = new ViewModelProvider(this, getFactory()).get(CheckoutPresenter.class);
        return this.cartFragmentViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.fragmentCartBinding = getViewDataBinding();
        cartFragmentViewModel.setNavigator(this);
        cartFragmentViewModel.initProgress(getContaxt());
        initData();
    }

    /**
     * Shows the restaurant and the amounts of the session cart.
     */
    @Override
    public void initData() {
        CartData cartdata = AppSession.Companion.getCartdata();
        NumberFormat format = DateUtils.INSTANCE.getFormat(cartFragmentViewModel.getCountryCode());
        fragmentCartBinding.restroname.setText(AppSession.Companion.getRestrurent().getName());
        fragmentCartBinding.itemstotel.setText(format.format(cartdata.getPreTaxAmt()));
        fragmentCartBinding.gstapplied.setText(format.format(cartdata.getTaxAmt()));
        fragmentCartBinding.tipadd.setText(format.format(cartdata.getTipAmt()));
        fragmentCartBinding.totalamt.setText(format.format(cartdata.getTotalAmt()));
    }

    /**
     * The delivery address is read back (the chosen one, else the first of the address book) each
     * time the cart shows, so a change made on the address screens appears here.
     */
    @Override
    public void onResume() {
        super.onResume();
        cartFragmentViewModel.saveAddress(true);
        DeliveryInfo delivery = AppSession.Companion.getCartdata().getDeliveryInfo();
        if (delivery != null && delivery.getAddr1() != null) {
            fragmentCartBinding.dliveryname.setText(delivery.getName());
            fragmentCartBinding.address.setText(TextUtils.join(", ", new String[]{delivery.getAddr1(), delivery.getAddr2(), delivery.getCity(), delivery.getState(), delivery.getZip()}));
            fragmentCartBinding.mobileno.setText(delivery.getTelephone());
        }
    }

    @Override
    public void addOrChangeAddress() {
        // With no saved address yet, the customer finds the location first.
        List<ProfileData.AddressBook> addresses = AppSession.Companion.getProfiledata().getAddressBook();
        boolean hasAddresses = addresses != null && !addresses.isEmpty();
        startActivity(new Intent(getActivity(), hasAddresses ? ChangeAddressActivity.class : EditAddressActivity.class));
    }

    @Override
    public void applyCoupon() {
        // Opening the coupon screen from the cart comes with the cart's checkout work.
        showFeedbackMessage("Coupons can't be applied yet.");
    }

    @Override
    public void cancelCoupon() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setCouponAmt(null);
        cartdata.setCouponType(null);
        cartdata.setRestChainCouponId(null);
        cartdata.setCustCouponId(null);
        fragmentCartBinding.coupenapplyed.setVisibility(View.GONE);
    }

    @Override
    public void cancelDiscount() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscountName(null);
        cartdata.setDiscountType(null);
        cartdata.setDiscountAmt(null);
        fragmentCartBinding.discountapplyed.setVisibility(View.GONE);
    }

    @Override
    public void cancelDiscount2() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscount1Name(null);
        cartdata.setDiscount1Type(null);
        cartdata.setDiscount1Amt(null);
        fragmentCartBinding.discountapplyed2.setVisibility(View.GONE);
    }

    /**
     * Opens the restaurant's position in a maps app.
     */
    @Override
    public void getDirection() {
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        String position = restaurant.getLat() + "," + restaurant.getLon();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
    }

    @Override
    public void onReasturentMenu() {
        // The restaurant menu screen is not part of the app.
        showFeedbackMessage("The restaurant menu is not available.");
    }

    @Override
    public void onScheduleTime() {
        // The schedule screen is not part of the app.
        showFeedbackMessage("Please choose a time for the order.");
    }

    @Override
    public void openConfirmationScreen() {
        // Opening the confirmation screen from the cart comes with the cart's checkout work.
        showFeedbackMessage("Order placed.");
    }

    @Override
    public void paymentMethod(String paymentMethodId) {
        cartFragmentViewModel.makeCardOrderWithPaymentMethod(paymentMethodId);
    }

    @Override
    public void showOrderError(String message) {
        showFeedbackMessage(message);
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(fragmentCartBinding.getRoot(), message);
    }

    @Override
    public void startOrderProgress(boolean isShow) {
        if (isShow) {
            cartFragmentViewModel.showProgress();
        } else {
            cartFragmentViewModel.hideProgress();
        }
    }

    /**
     * Places a card order with the card fields as entered.
     */
    @Override
    public void submit() {
        cartFragmentViewModel.makeCardOrder(String.valueOf(fragmentCartBinding.cardNumberET.getText()), String.valueOf(fragmentCartBinding.cardExpiryMonthET.getText()),
                String.valueOf(fragmentCartBinding.cardExpiryYearET.getText()), String.valueOf(fragmentCartBinding.cardCVVET.getText()),
                String.valueOf(fragmentCartBinding.zipcode.getText()), String.valueOf(fragmentCartBinding.cardHolderNameET.getText()),
                String.valueOf(fragmentCartBinding.cardHoldeLastET.getText()), String.valueOf(fragmentCartBinding.cardaddress.getText()),
                String.valueOf(fragmentCartBinding.cardcity.getText()), String.valueOf(fragmentCartBinding.cardstate.getText()));
    }

    /**
     * The tip is the given percent of the pre-tax amount.
     */
    @Override
    public void tip(int tipPer) {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setTipAmt(cartdata.getPreTaxAmt() * tipPer / 100.0);
        fragmentCartBinding.tipadd.setText(DateUtils.INSTANCE.getFormat(cartFragmentViewModel.getCountryCode()).format(cartdata.getTipAmt()));
    }
}

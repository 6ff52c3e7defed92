package app.calendar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.order_confirm_module.OrderConfirmActivity;
import com.draneria.module.coupon_module.AppliedCouponActivity;
import com.draneria.module.schedule_module.ScheduleActivity;
import com.mayasmexicanrestaurant.R;

import com.draneria.module.change_address_module.ChangeAddressActivity;

import app.calendar.cart.model.CartData;
import app.calendar.model.DeliveryInfo;
import app.config.BaseFragment;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.FragmentCartBinding;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;

import java.text.NumberFormat;
import java.util.Date;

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
        cartFragmentViewModel.applyFirstOrderDiscount();
        cartFragmentViewModel.checkApplyPaymentDiscount();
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
        // back from the coupon or the schedule screen
        showOffers();
        CartData cartdata = AppSession.Companion.getCartdata();
        Date due = DateUtils.INSTANCE.getTime(cartdata.getDueOn() == null ? "" : cartdata.getDueOn());
        fragmentCartBinding.timetaken.setText(Integer.valueOf(0).equals(cartdata.getTimeSelection()) ? "ASAP" : due == null ? "" : DateUtils.INSTANCE.getProperDayTime2(due));
    }

    @Override
    public void addOrChangeAddress() {
        startActivity(new Intent(getActivity(), ChangeAddressActivity.class));
    }

    @Override
    public void applyCoupon() {
        startActivity(new Intent(getActivity(), AppliedCouponActivity.class));
    }


    /**
     * Shows the applied coupon and discounts; the total is the cart's amounts less them.
     */
    private void showOffers() {
        CartData cartdata = AppSession.Companion.getCartdata();
        NumberFormat format = DateUtils.INSTANCE.getFormat(cartFragmentViewModel.getCountryCode());
        double off = showOffer(fragmentCartBinding.coupenapplyed, fragmentCartBinding.couponname, fragmentCartBinding.couponoffprice, "Coupon applied", cartdata.getCouponAmt(), format)
                + showOffer(fragmentCartBinding.discountapplyed, fragmentCartBinding.discountname, fragmentCartBinding.discountoffprice, cartdata.getDiscountName(), cartdata.getDiscountAmt(), format)
                + showOffer(fragmentCartBinding.discountapplyed2, fragmentCartBinding.discountname2, fragmentCartBinding.discountoffprice2, cartdata.getDiscount1Name(), cartdata.getDiscount1Amt(), format);
        cartdata.setTotalAmt(cartdata.getPreTaxAmt() + cartdata.getTaxAmt() + cartdata.getTipAmt() - off);
        fragmentCartBinding.totalamt.setText(format.format(cartdata.getTotalAmt()));
    }

    private static double showOffer(View card, TextView name, TextView price, String title, Double amount, NumberFormat format) {
        card.setVisibility(amount == null ? View.GONE : View.VISIBLE);
        if (amount == null) {
            return 0;
        }
        name.setText(title);
        price.setText("-" + format.format(amount));
        return amount;
    }

    @Override
    public void cancelCoupon() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setCouponAmt(null);
        cartdata.setCouponType(null);
        cartdata.setRestChainCouponId(null);
        cartdata.setCustCouponId(null);
        showOffers();
    }

    @Override
    public void cancelDiscount() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscountName(null);
        cartdata.setDiscountType(null);
        cartdata.setDiscountAmt(null);
        showOffers();
    }

    @Override
    public void cancelDiscount2() {
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscount1Name(null);
        cartdata.setDiscount1Type(null);
        cartdata.setDiscount1Amt(null);
        showOffers();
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
        // Without a "data" extra the restaurant screen opens the session restaurant.
        startActivity(new Intent(getContaxt(), com.draneria.module.restaurent_module.ResturantActivity.class));
    }

    @Override
    public void onScheduleTime() {
        startActivity(new Intent(getActivity(), ScheduleActivity.class));
    }

    @Override
    public void openConfirmationScreen() {
        startActivity(new Intent(getContaxt(), OrderConfirmActivity.class));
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

/*
 * Lists the coupons and discounts the current cart can use and forwards the user's choice to a
 * shared presenter. On creation the screen binds two list adapters, registers itself as the
 * presenter's navigator and fills both lists from session data. Coupons are filtered here by order
 * amount, uses left and date window, while the discount list comes from the presenter. Taps, promo
 * searches and dialog callbacks go back to the presenter, which reports through message and
 * showDiscountMessage.
 */
package com.draneria.module.coupon_module;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;

import app.databinding.AppliedCoupenBinding;
import app.config.BaseActivity;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.restaurant.data.offers.model.Coupon;
import app.restaurant.data.offers.model.Discount;
import app.discount.DiscountNavigator;
import app.discount.DiscountPresenter;
import app.core.feature.coupon.adapter.CouponListAdapter;
import app.core.feature.coupon.adapter.DiscountListAdapter;
import app.storage.DateUtils;
import app.storage.callback.ActionCallback;
import app.core.main.storage.callback.DialogCallBack;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class AppliedCouponActivity extends BaseActivity<AppliedCoupenBinding, DiscountPresenter> implements DiscountNavigator,CouponListAdapter.CouponListener, DiscountListAdapter.DiscountListener {

    @Override
    public void showFeedbackMessage(String message) {
        // Showing the toast on the binding's root view means appliedCouponBinding must already be
        // set, which happens in onCreate.
        showBaseToast(appliedCouponBinding.getRoot(),message);
    }

    @Inject
    public ViewModelFactory factory;


    /**
     * Both adapters have no injection annotation and must be supplied through their setters before
     * onCreate, which calls methods on them at once.
     */
    public  CouponListAdapter couponListAdapter;

    public  DiscountListAdapter discountListAdapter;
    private AppliedCoupenBinding appliedCouponBinding;
    /**
     * Set only by getViewModel, so that method must have run before onCreate calls setNavigator on
     * it.
     */
    private DiscountPresenter applyCouponviewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appliedCouponBinding = getViewDataBinding();
        applyCouponviewModel.setNavigator(this);
        appliedCouponBinding.recycleDisc.setAdapter(getDiscountListAdapter());
        appliedCouponBinding.recycleCoupen.setAdapter(getCouponListAdapter());
        // The coupon adapter also receives the session cart, unlike the discount adapter.
        getCouponListAdapter().setListener(this, AppSession.Companion.getCartdata());
        getDiscountListAdapter().setListener(this);
        initData();



    }

    @Override
    public void initData() {
        // A null or empty session coupon list and a list with no usable coupon both end the same
        // way: the empty message is shown and the coupon list is hidden.
        if (AppSession.Companion.getValidcoupon().getValidcoupon() != null && !AppSession.Companion.getValidcoupon().getValidcoupon().isEmpty()) {
            ArrayList<Coupon> availablecoupon=getAvailableCoupon(AppSession.Companion.getValidcoupon().getValidcoupon());
            if(!availablecoupon.isEmpty())
            {
                appliedCouponBinding.message.setVisibility(View.GONE);
                appliedCouponBinding.recycleCoupen.setVisibility(View.VISIBLE);
                getCouponListAdapter().addItems(availablecoupon);
            }else {
                appliedCouponBinding.message.setVisibility(View.VISIBLE);
                appliedCouponBinding.recycleCoupen.setVisibility(View.GONE);
            }

        }else {
            appliedCouponBinding.message.setVisibility(View.VISIBLE);
            appliedCouponBinding.recycleCoupen.setVisibility(View.GONE);
        }

        // The restaurant's discounts only gate this branch; the items shown come from the
        // presenter's own getAvailableDiscount, which may still return an empty list.
        if (AppSession.Companion.getRestrurent().getDiscounts() != null && !AppSession.Companion.getRestrurent().getDiscounts().isEmpty()) {
            ArrayList<Discount> availablediscount=applyCouponviewModel.getAvailableDiscount();
            if(!availablediscount.isEmpty())
            {
                appliedCouponBinding.dicmessage.setVisibility(View.GONE);
                appliedCouponBinding.recycleDisc.setVisibility(View.VISIBLE);
                getDiscountListAdapter().addItems(availablediscount);
            }else {
                appliedCouponBinding.dicmessage.setVisibility(View.VISIBLE);
                appliedCouponBinding.recycleDisc.setVisibility(View.GONE);
            }

        }else {
            appliedCouponBinding.dicmessage.setVisibility(View.VISIBLE);
            appliedCouponBinding.recycleDisc.setVisibility(View.GONE);
        }
    }

    private ArrayList<Coupon> getAvailableCoupon(ArrayList<Coupon> coupons) {
        // Builds a new list in the session order and leaves the session list untouched.
        ArrayList<Coupon> availablecoupon=new ArrayList<Coupon>();

        for (Coupon coupon:coupons)
        {
            if(isCondition(coupon))
            {
                availablecoupon.add(coupon);
            }
        }
        return availablecoupon;
    }

    // A coupon is usable when the order reaches its minimum amount, it has uses left
    // and the restaurant's current time lies between its issue and expiry dates.
    private boolean isCondition(Coupon coupon) {
        // The amount checked depends on the pre-tax flag, matched case-sensitively against "T":
        // for example, minimum 20 with pre-tax amount 18 gives false, while a flag of "t" compares
        // the total amount instead. A minimum of zero or less always passes.
        boolean canAdd= StringsKt.equals(coupon.getPreTax(),"T",false)?(coupon.getMinOrderAmt() > 0) ?
                (AppSession.Companion.getCartdata().getPreTaxAmt() < coupon.getMinOrderAmt()) ? false :
                        true : true : (coupon.getMinOrderAmt() > 0) ?
                (AppSession.Companion.getCartdata().getTotalAmt() < coupon.getMinOrderAmt()) ? false :
                        true : true;
        // A null count is treated like zero uses left.
        if (coupon.getUsageCountLeft() == null || coupon.getUsageCountLeft()<=0) {
            canAdd=false;
        }
        try {
            Date   issueDate=DateUtils.INSTANCE.getDateFromString(coupon.getIssueDate());
            Date  expiryDate=DateUtils.INSTANCE.getDateFromString(coupon.getExpDate());
            Date currentdate = DateUtils.INSTANCE.getDate(AppSession.Companion.getRestrurent().getTimeZone());
            // When no date can be found for the restaurant's time zone, the device clock is used.
            if (currentdate == null) {
                currentdate = new Date();
            }
            // Both comparisons are strict, so a current time exactly equal to the issue or expiry
            // date rejects the coupon.
            if(currentdate.after(issueDate))
            {
                if(currentdate.before(expiryDate))
                {
                    return  canAdd;
                }
            }
            return false;
        }catch (Exception exception)
        {
            // Any exception while reading or comparing the dates lands here, including a missing
            // date that makes after or before fail.
            exception.printStackTrace();
        }
        // the date check could not be done, so only the other conditions decide
        return canAdd;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applied_coupen;
    }

    @Override
    public DiscountPresenter getViewModel() {
        // Each call asks the provider again with the injected factory and stores the result in
        // applyCouponviewModel.
        applyCouponviewModel = new ViewModelProvider(this,getFactory()).get(DiscountPresenter.class);
        return applyCouponviewModel;
    }

    public  ViewModelFactory getFactory() {
        return factory;
    }

    public  void setFactory( ViewModelFactory factory) {
        this.factory = factory;
    }



    @Override
    public void onBacPress() {
        finish();
    }

    @Override
    public void searchCoupon() {
        // String.valueOf turns a null text into the string "null", so the presenter always
        // receives a non-null query.
        applyCouponviewModel.findPromo(String.valueOf(appliedCouponBinding.promotext.getText()));
    }

    public  CouponListAdapter getCouponListAdapter() {
        return couponListAdapter;
    }

    public  void setCouponListAdapter( CouponListAdapter couponListAdapter) {
        this.couponListAdapter = couponListAdapter;
    }


    public  DiscountListAdapter getDiscountListAdapter() {
        return discountListAdapter;
    }

    public  void setDiscountListAdapter( DiscountListAdapter discountListAdapter) {
        this.discountListAdapter = discountListAdapter;
    }

    @Override
    public void onAppliedCoupon(Coupon coupon) {
        // The presenter decides whether the coupon applies and answers through message or
        // showDiscountMessage.
        applyCouponviewModel.canApply(coupon);
    }

    @Override
    public void onAppliedDiscount(Discount discount) {
        applyCouponviewModel.canApply(discount);
    }

    @Override
    public void message(String s) {
        showFeedbackMessage(s);
    }

    @Override
    public void showDiscountMessage(String title, String msg, String btnName,final ActionCallback okButton) {
        DateUtils.INSTANCE.AlertMessageWihoutImage(this, title,msg,btnName, new DialogCallBack() { 
            @Override
            public void onButtonSelected(int id) {
                // The action runs whichever button id is selected.
                okButton.exec();
            }
        });
    }
}

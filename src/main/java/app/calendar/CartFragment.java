/*
 * Cart screen over the shared session cart held by AppSession. It fills the line, service, payment
 * and tip views from that cart and the session restaurant, works out the amounts back into the
 * cart, and places the order through CheckoutPresenter. onCreate sets up Google Pay, onViewCreated
 * wires the presenter and restores the tip, initData builds the adapters, and onResume reads the
 * address and schedule back. Each change made in a row or button clears what it makes stale and
 * ends in showTotals. submit checks the contact and choices, then takes one of four payment paths.
 */
package app.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.change_address_module.ChangeAddressActivity;
import com.draneria.module.edit_address_module.EditAddressActivity;
import com.draneria.module.coupon_module.AppliedCouponActivity;
import com.draneria.module.order_confirm_module.OrderConfirmActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.draneria.module.schedule_module.ScheduleActivity;
import com.mayasmexicanrestaurant.R;
import com.stripe.android.model.PaymentMethodCreateParams;

import app.calendar.cart.model.CartData;
import app.calendar.model.DeliveryInfo;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionRepository;
import app.config.AppConfig;
import app.config.BaseFragment;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.core.main.cart.model.item.ItemAddOn;
import app.core.main.menu.data.location.model.AddressData;
import app.databinding.AdapterServiceItemsBinding;
import app.databinding.FragmentCartBinding;
import app.databinding.OrderItemsBinding;
import app.databinding.PaymentItemsBinding;
import app.order.addon.AddOnAdapter;
import app.orders.model.ProfileData;
import app.restaurant.model.Address2;
import app.restaurant.model.Restaurant;
import app.restaurant.model.RestaurantData;
import app.schedule.data.model.PaymentTypeItem;
import app.schedule.data.model.Service;
import app.storage.DateUtils;
import app.ui.calendar.data.model.CartDataViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cart tab. It shows the session cart (lines, service, tip, payment and totals) and places the
 * order through CheckoutPresenter.
 */
public final class CartFragment extends BaseFragment<FragmentCartBinding, CheckoutPresenter> implements CheckoutNavigator {

    // CheckoutPresenter sends this payment type for Google Pay, as the location's card type.
    static final long WALLET_PAYMENT_TYPE = 100L;
    /**
     * Tip selector value meaning an amount typed in customtipamt instead of a percentage; 100 lies
     * outside the 0 to 25 percentages the buttons offer, so it cannot clash with one.
     */
    private static final int CUSTOM_TIP = 100;

    /**
     * Must be set before getViewModel runs; getFactory throws while it is still null.
     */
    public ViewModelFactory factory;

    public final ViewModelFactory getFactory() {
        // Intrinsics.throwUninitializedPropertyAccessException always throws; the throw null after
        // it only lets the method end without a return value.
        ViewModelFactory viewModelFactory2 = this.factory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    public final void setFactory(ViewModelFactory viewModelFactory2) {
        // A null factory is rejected with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(viewModelFactory2, "<set-?>");
        this.factory = viewModelFactory2;
    }

    private FragmentCartBinding fragmentCartBinding;
    /**
     * Filled by getViewModel; onCreate and every later method read this field, so they rely on
     * getViewModel having been called first.
     */
    private CheckoutPresenter cartFragmentViewModel;
    /**
     * Holds 0, 5, 10, 15, 20, 25 or CUSTOM_TIP, and starts at 0; it is kept across initData calls,
     * so a rebuilt cart keeps its tip choice.
     */
    private int tipPercent;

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
        // The provider returns the same CheckoutPresenter for this fragment for as long as it
        // lives, so repeated calls keep the same presenter in the field.
        this.cartFragmentViewModel = new ViewModelProvider(this, getFactory()).get(CheckoutPresenter.class);
        return this.cartFragmentViewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The Google Pay launcher attaches to the fragment, so it is made before the fragment starts.
        cartFragmentViewModel.initGooglePay(this, AppConfig.INSTANCE.getSTRIPE_KEY());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding is taken before any step below touches the views.
        this.fragmentCartBinding = getViewDataBinding();
        // The presenter gets this fragment as its navigator before any presenter call that may
        // call back into it.
        cartFragmentViewModel.setNavigator(this);
        cartFragmentViewModel.initProgress(getContaxt());
        // CartDataViewModel comes from the same factory and is set on the layout before
        // executePendingBindings pushes it to the views.
        fragmentCartBinding.setCartdataviewmodel(new ViewModelProvider(this, getFactory()).get(CartDataViewModel.class));
        fragmentCartBinding.executePendingBindings();
        // Typing in the custom tip field works out the totals again only while the custom tip is
        // selected; in percentage mode the field is hidden and its text is ignored.
        fragmentCartBinding.customtipamt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tipPercent == CUSTOM_TIP) {
                    showTotals();
                }
            }
        });
        // restoreTip must run before initData, because initData ends with tip(tipPercent) and
        // would otherwise keep the default 0% instead of the saved tip.
        restoreTip();
        initData();
        // A signed-in customer's profile and reward points are refreshed with a new session token.
        ProfileData profile = AppSession.Companion.getProfiledata();
        // All three ids must be known: the profile's for the customer, the cart's location, and
        // the session restaurant that getRestaurant builds the request from.
        if (profile.getId() != null && AppSession.Companion.getCartdata().getLocationId() != null
                && AppSession.Companion.getRestrurent().getId() != null) {
            cartFragmentViewModel.getToken(getRestaurant(), profile.getId());
        }
    }

    /**
     * The tip the cart was saved with: one of the percentages of its pre-tax amount, else an amount.
     */
    private void restoreTip() {
        CartData cartdata = AppSession.Companion.getCartdata();
        // A zero or negative saved tip leaves tipPercent unchanged.
        if (cartdata.getTipAmt() <= 0.0D) {
            return;
        }
        // The tip starts as a custom amount and turns back into a percentage when it equals 5 to
        // 25% of the saved pre-tax amount, rounded to cents. For example, pre-tax 40.00 with tip
        // 6.00 matches 15%, while tip 7.00 matches none and stays custom. When two percentages
        // give the same cents, the higher one wins because the loop keeps going.
        tipPercent = CUSTOM_TIP;
        for (int percent = 5; percent <= 25; percent += 5) {
            if (round(cartdata.getPreTaxAmt() * percent / 100.0D) == cartdata.getTipAmt()) {
                tipPercent = percent;
            }
        }
        if (tipPercent == CUSTOM_TIP) {
            // The amount is put back into the field because showTotals reads the field in custom
            // mode and must get the same amount.
            fragmentCartBinding.customtipamt.setText(String.valueOf(cartdata.getTipAmt()));
        }
    }

    /**
     * Shows the session cart: an empty cart shows only that it is empty.
     */
    @Override
    public void initData() {
        CartData cartdata = AppSession.Companion.getCartdata();
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        // An empty cart hides the order content and the submit button and shows the animated empty
        // view; nothing after the return runs.
        boolean empty = cartdata.getItemList().isEmpty();
        ((View) fragmentCartBinding.data.getParent()).setVisibility(empty ? View.GONE : View.VISIBLE);
        fragmentCartBinding.buttonSubmit.setVisibility(empty ? View.GONE : View.VISIBLE);
        fragmentCartBinding.animatedview.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        fragmentCartBinding.restroname.setText(restaurant.getName());
        // Without an address, the restaurant address text keeps whatever it showed before.
        if (restaurant.getAddress() != null) {
            fragmentCartBinding.restroaddress.setText(restaurant.getAddress().getAddressLine1() + ", " + restaurant.getAddress().getCity());
        }
        showSchedule();
        fragmentCartBinding.tiptext.setText("Tip");
        // No suggestions and no charities are served for the cart.
        fragmentCartBinding.likelay.setVisibility(View.GONE);
        fragmentCartBinding.ngolay.setVisibility(View.GONE);
        fragmentCartBinding.layDonatefeild.setVisibility(View.GONE);
        ProfileData profile = AppSession.Companion.getProfiledata();
        // The profile's phone fills the field only while it is empty, so a number typed earlier
        // survives a refresh.
        if (profile.getTel() != null && String.valueOf(fragmentCartBinding.phoneno.getText()).isEmpty()) {
            fragmentCartBinding.phoneno.setText(profile.getTel());
        }
        // LinesAdapter reads the session item list on each call, so it holds no list of its own.
        fragmentCartBinding.orderitems.setAdapter(new LinesAdapter());

        List<Service> services = restaurant.getServices() == null ? new ArrayList<>() : restaurant.getServices();
        // A cart with no service yet gets the first one the location offers, so showService and
        // the totals have a fee and fields to show.
        if (cartdata.getServiceId() == null && !services.isEmpty()) {
            cartdata.setServiceId(services.get(0).getId());
        }
        fragmentCartBinding.serviceRecy.setAdapter(new ServicesAdapter(services));

        ArrayList<PaymentTypeItem> payments = new ArrayList<>();
        // Google Pay is offered only when the location lists payment types and one of them has the
        // card type "CC". It is an extra entry, not in the location's list, with id
        // WALLET_PAYMENT_TYPE, which is why getPayment rebuilds it from that id.
        if (restaurant.getPaymentTypes() != null) {
            payments.addAll(restaurant.getPaymentTypes());
            if (getCardType() != null) {
                PaymentTypeItem wallet = new PaymentTypeItem();
                wallet.setId(WALLET_PAYMENT_TYPE);
                wallet.setType("Google Pay");
                payments.add(wallet);
            }
        }
        fragmentCartBinding.paymentRecy.setAdapter(new PaymentsAdapter(payments));
        // showService may ask the presenter to fill a missing delivery address before the amounts
        // are worked out.
        showService();
        showPayment();
        // the discounts are checked against this cart's amounts
        showTotals();
        // After the presenter's first-order and payment-discount checks, tip(tipPercent) marks the
        // current tip button and runs showTotals again.
        cartFragmentViewModel.applyFirstOrderDiscount();
        cartFragmentViewModel.checkApplyPaymentDiscount();
        tip(tipPercent);
    }

    /**
     * The delivery address is read back (the chosen one, else the first of the address book) and
     * the amounts worked out again each time the cart shows, so a change made on the address or
     * coupon screens appears here.
     */
    @Override
    public void onResume() {
        super.onResume();
        cartFragmentViewModel.saveAddress(true);
        DeliveryInfo delivery = AppSession.Companion.getCartdata().getDeliveryInfo();
        // Only an address with a first line is shown; otherwise the address views keep their text.
        if (delivery != null && delivery.getAddr1() != null) {
            showAddress(delivery);
        }
        if (!AppSession.Companion.getCartdata().getItemList().isEmpty()) {
            // back from the coupon or the schedule screen
            showSchedule();
            showTotals();
        }
    }

    private void showSchedule() {
        CartData cartdata = AppSession.Companion.getCartdata();
        // A missing due time is passed as an empty string; a null result from getTime shows an
        // empty text.
        Date due = DateUtils.INSTANCE.getTime(cartdata.getDueOn() == null ? "" : cartdata.getDueOn());
        // A null timeSelection means nothing was chosen, 0 means as soon as possible, and any
        // other value shows the due date, or nothing when it did not parse.
        fragmentCartBinding.selectSchedule.setText(cartdata.getTimeSelection() == null ? "Choose a time"
                : cartdata.getTimeSelection() == 0 ? "ASAP" : due == null ? "" : DateUtils.INSTANCE.getProperDayTime2(due));
    }

    private void showAddress(DeliveryInfo delivery) {
        fragmentCartBinding.dliveryname.setText(delivery.getName());
        fragmentCartBinding.address.setText(TextUtils.join(", ", new String[]{delivery.getAddr1(), delivery.getAddr2(), delivery.getCity(), delivery.getState(), delivery.getZip()}));
        fragmentCartBinding.mobileno.setText(delivery.getTelephone());
    }

    /**
     * Shows only the fields the chosen service asks for: car details for curbside, a table for
     * dine-in, the delivery address for delivery.
     */
    private void showService() {
        Service service = getService();
        // The service kind comes from its name, lower-cased with Locale.US so the match does not
        // depend on the device locale: "deliver" means delivery, "curb" curbside, "dine" dine-in.
        // A name with none of these shows only the general ready time.
        String name = service == null || service.getName() == null ? "" : service.getName().toLowerCase(Locale.US);
        boolean delivery = name.contains("deliver");
        fragmentCartBinding.expandOption.setVisibility(name.contains("curb") ? View.VISIBLE : View.GONE);
        fragmentCartBinding.expandOption2.setVisibility(name.contains("dine") ? View.VISIBLE : View.GONE);
        fragmentCartBinding.deliverylay.setVisibility(delivery ? View.VISIBLE : View.GONE);
        // The fee row appears only for a service with a positive minimum charge.
        fragmentCartBinding.deliverychargelay.setVisibility(service != null && service.getMinCharges() > 0 ? View.VISIBLE : View.GONE);
        String ready = service == null || service.getReadyInMin() == null ? "" : "Ready in " + service.getReadyInMin() + " min";
        // The general ready time shows for any service that is neither delivery nor dine-in; all
        // three views get the same text.
        fragmentCartBinding.timetaken.setVisibility(!delivery && !name.contains("dine") ? View.VISIBLE : View.GONE);
        fragmentCartBinding.delivrytimetaken.setVisibility(delivery ? View.VISIBLE : View.GONE);
        fragmentCartBinding.Dineintimetaken.setVisibility(name.contains("dine") ? View.VISIBLE : View.GONE);
        fragmentCartBinding.timetaken.setText(ready);
        fragmentCartBinding.delivrytimetaken.setText(ready);
        fragmentCartBinding.Dineintimetaken.setText(ready);
        if (delivery) {
            CartData cartdata = AppSession.Companion.getCartdata();
            // With no usable delivery address, the presenter's saveAddress is asked to fill one
            // before the address is read from the cart again.
            if (cartdata.getDeliveryInfo() == null || cartdata.getDeliveryInfo().getAddr1() == null) {
                cartFragmentViewModel.saveAddress(true);
            }
            DeliveryInfo info = cartdata.getDeliveryInfo();
            fragmentCartBinding.deliveryittel.setText("Deliver to");
            if (info != null && info.getAddr1() != null) {
                showAddress(info);
            } else {
                fragmentCartBinding.address.setText("Add a delivery address");
            }
        }
    }

    /**
     * Shows the card fields for a card payment: Stripe's card widget when a Stripe key is set, else
     * the card form. Google Pay and the payment types without a card ask for none.
     */
    private void showPayment() {
        PaymentTypeItem payment = getPayment();
        // Card fields show only for the "CC" type; the Google Pay entry has type "Google Pay", so
        // it shows none.
        boolean card = payment != null && "CC".equals(payment.getType());
        // An empty Stripe key switches from Stripe's card widget to the plain card form.
        boolean stripe = !AppConfig.INSTANCE.getSTRIPE_KEY().isEmpty();
        fragmentCartBinding.cardexpanded.setVisibility(card && stripe ? View.VISIBLE : View.GONE);
        fragmentCartBinding.carddetail.setVisibility(card && !stripe ? View.VISIBLE : View.GONE);
        // The name (and a card's billing address) is asked when no one is signed in.
        boolean signedIn = AppSession.Companion.getProfiledata().getId() != null;
        // The name block shows for the plain card form, and for any payment when no one is signed
        // in, since submit then takes the name from its fields.
        fragmentCartBinding.isstriptrue.setVisibility(card && !stripe || !signedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * Works out the amounts from the lines: pre-tax, tax at the location's rate on the lines that
     * are not tax free, the tip, the service fee, less coupon and discounts. The cart is saved.
     */
    private void showTotals() {
        CartData cartdata = AppSession.Companion.getCartdata();
        double preTax = 0.0D;
        double taxable = 0.0D;
        // A line's amount is its unit amount times its quantity; tax-free lines count in the
        // pre-tax amount but not in the taxable base.
        for (OptionRepository line : cartdata.getItemList()) {
            preTax += line.getAmt() * line.getQty();
            if (!line.isTaxFree()) {
                taxable += line.getAmt() * line.getQty();
            }
        }
        // Each part is rounded to cents on its own and the total is rounded again, so the shown
        // parts add up to the total. Example: lines of 10.00 x2 and a tax-free 5.00 at a tax rate
        // of 8 give pre-tax 25.00 and tax 20.00 x 8 / 100 = 1.60. A 15% tip is 3.75, and with a
        // 2.00 fee, a 1.00 coupon and no donation the total is 25 + 1.60 + 3.75 + 2 - 1 = 31.35.
        preTax = round(preTax);
        double tax = round(taxable * AppSession.Companion.getRestrurent().getTax() / 100.0D);
        double tip;
        if (tipPercent == CUSTOM_TIP) {
            String custom = String.valueOf(fragmentCartBinding.customtipamt.getText()).trim();
            // The custom tip must be digits with an optional decimal part, such as "12", "12." or
            // "12.5". Anything else, including empty text, ".5" or a minus sign, counts as no tip.
            tip = custom.matches("\\d+(\\.\\d*)?") ? round(Double.parseDouble(custom)) : 0.0D;
        } else {
            tip = round(preTax * tipPercent / 100.0D);
        }
        Service service = getService();
        double fee = service == null ? 0.0D : service.getMinCharges();
        // Applied offers are rounded to cents in the cart but stay null when not applied, since
        // showOffer hides an offer by its null amount.
        cartdata.setCouponAmt(cents(cartdata.getCouponAmt()));
        cartdata.setDiscountAmt(cents(cartdata.getDiscountAmt()));
        cartdata.setDiscount1Amt(cents(cartdata.getDiscount1Amt()));
        double off = value(cartdata.getCouponAmt()) + value(cartdata.getDiscountAmt()) + value(cartdata.getDiscount1Amt());
        cartdata.setPreTaxAmt(preTax);
        cartdata.setTaxAmt(tax);
        cartdata.setTipAmt(tip);
        cartdata.setTotalAmt(round(preTax + tax + tip + fee + cartdata.getDonateValue() - off));

        // The currency format follows the presenter's country code.
        NumberFormat format = DateUtils.INSTANCE.getFormat(cartFragmentViewModel.getCountryCode());
        fragmentCartBinding.itemstotel.setText("Items: " + format.format(preTax));
        fragmentCartBinding.totalamt.setText(format.format(cartdata.getTotalAmt()));
        fragmentCartBinding.gstapplied.setText("Tax: " + format.format(tax));
        fragmentCartBinding.tipadd.setText("Tip: " + format.format(tip));
        fragmentCartBinding.deliverychargetext.setText(service == null ? "" : service.getName() + " fee");
        fragmentCartBinding.deliverycharge.setText(format.format(fee));
        showOffer(fragmentCartBinding.coupenapplyed, fragmentCartBinding.copendiscount, fragmentCartBinding.couponname, fragmentCartBinding.couponoffprice,
                fragmentCartBinding.copendiscount, "Coupon applied", cartdata.getCouponAmt(), format);
        showOffer(fragmentCartBinding.discountapplyed, fragmentCartBinding.applieddiscLay, fragmentCartBinding.discountname,
                fragmentCartBinding.discountoffprice, fragmentCartBinding.discount, cartdata.getDiscountName(), cartdata.getDiscountAmt(), format);
        fragmentCartBinding.discounttype.setText(cartdata.getDiscountName());
        showOffer(fragmentCartBinding.discountapplyed2, fragmentCartBinding.applieddiscLay2, fragmentCartBinding.discountname2,
                fragmentCartBinding.discountoffprice2, fragmentCartBinding.discount2, cartdata.getDiscount1Name(), cartdata.getDiscount1Amt(), format);
        fragmentCartBinding.discounttype2.setText(cartdata.getDiscount1Name());
        fragmentCartBinding.gradtotle.setText("Total: " + format.format(cartdata.getTotalAmt()));
        fragmentCartBinding.submittotle.setText(format.format(cartdata.getTotalAmt()));
        cartFragmentViewModel.saveData(true);
    }

    /**
     * An applied coupon or discount: its card (with the button that cancels it) and its line in the
     * amounts, or neither.
     */
    private static void showOffer(View card, View row, TextView name, TextView price, TextView amount, String title, Double amt, NumberFormat format) {
        // A null amount hides both the card and the line; the texts are still set and show a zero
        // amount.
        int visibility = amt != null ? View.VISIBLE : View.GONE;
        card.setVisibility(visibility);
        row.setVisibility(visibility);
        name.setText(title);
        price.setText("-" + format.format(value(amt)));
        amount.setText("-" + format.format(value(amt)));
    }

    private static double value(Double amount) {
        return amount == null ? 0.0D : amount;
    }

    private static double round(double amount) {
        // Rounds to the nearest cent with Math.round on the amount times 100, for example 1.236
        // gives 123.6, then 124, then 1.24.
        return Math.round(amount * 100.0D) / 100.0D;
    }

    private static Double cents(Double amount) {
        // Null is kept, since it marks an offer that is not applied.
        return amount == null ? null : round(amount);
    }

    private Service getService() {
        List<Service> services = AppSession.Companion.getRestrurent().getServices();
        // The cart's service id is matched against the session restaurant's services; the result
        // is null when no service is chosen, the id is not found, or the location lists no
        // services.
        Long serviceId = AppSession.Companion.getCartdata().getServiceId();
        if (services != null) {
            for (Service service : services) {
                if (service.getId() != null && service.getId().equals(serviceId)) {
                    return service;
                }
            }
        }
        return null;
    }

    private PaymentTypeItem getPayment() {
        Long paymentTypeId = AppSession.Companion.getCartdata().getPaymentTypeId();
        if (paymentTypeId == null) {
            return null;
        }
        // The Google Pay entry is not in the location's list, so it is rebuilt from its id.
        if (paymentTypeId == WALLET_PAYMENT_TYPE) {
            PaymentTypeItem wallet = new PaymentTypeItem();
            wallet.setId(WALLET_PAYMENT_TYPE);
            wallet.setType("Google Pay");
            return wallet;
        }
        List<PaymentTypeItem> payments = AppSession.Companion.getRestrurent().getPaymentTypes();
        if (payments != null) {
            for (PaymentTypeItem payment : payments) {
                if (paymentTypeId.equals(payment.getId())) {
                    return payment;
                }
            }
        }
        return null;
    }

    /**
     * Returns the location's first card ("CC") payment type; initData uses it only to decide
     * whether Google Pay is offered.
     */
    private PaymentTypeItem getCardType() {
        for (PaymentTypeItem payment : AppSession.Companion.getRestrurent().getPaymentTypes()) {
            if ("CC".equals(payment.getType())) {
                return payment;
            }
        }
        return null;
    }

    /**
     * The cart's location as the token request and the restaurant screen take it: by its url name,
     * or by its id without one.
     */
    private Restaurant getRestaurant() {
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        AddressData address = restaurant.getAddress();
        Address2 address2 = address == null ? null : new Address2(address.getAddressLine1(), address.getAddressLine2(), address.getCity(),
                address.getCountry(), address.getState(), address.getZip());
        // Missing coordinates become 0, and a missing url name becomes an empty string; the first
        // address line is also passed on its own, and is empty when there is no address.
        return new Restaurant(address2, restaurant.getId(), value(restaurant.getLat()), value(restaurant.getLon()), restaurant.getMiscMask(),
                restaurant.getName(), restaurant.getTax(), restaurant.getTel(), restaurant.getUrlname() == null ? "" : restaurant.getUrlname(),
                address == null ? "" : address.getAddressLine1(), false, "True");
    }

    @Override
    public void addOrChangeAddress() {
        // With no saved address yet, the customer finds the location first.
        List<ProfileData.AddressBook> addresses = AppSession.Companion.getProfiledata().getAddressBook();
        // A null address book counts as empty.
        boolean hasAddresses = addresses != null && !addresses.isEmpty();
        startActivity(new Intent(getActivity(), hasAddresses ? ChangeAddressActivity.class : EditAddressActivity.class));
    }

    @Override
    public void applyCoupon() {
        startActivity(new Intent(getActivity(), AppliedCouponActivity.class));
    }

    /**
     * Cancelling a coupon goes through the lines adapter's changed(), which clears the coupon and
     * both discounts and works the amounts out again, the same as editing a line.
     */
    @Override
    public void cancelCoupon() {
        ((LinesAdapter) fragmentCartBinding.orderitems.getAdapter()).changed();
    }

    @Override
    public void cancelDiscount() {
        // Clears only the first discount's name, type and amount and works the amounts out again;
        // the coupon and the other discount stay.
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscountName(null);
        cartdata.setDiscountType(null);
        cartdata.setDiscountAmt(null);
        showTotals();
    }

    @Override
    public void cancelDiscount2() {
        // Clears only the second discount; the coupon and the first discount stay.
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setDiscount1Name(null);
        cartdata.setDiscount1Type(null);
        cartdata.setDiscount1Amt(null);
        showTotals();
    }

    /**
     * Opens the restaurant's position in a maps app.
     */
    @Override
    public void getDirection() {
        RestaurantData restaurant = AppSession.Companion.getRestrurent();
        // The coordinates are used both as the geo point and as the q query, so a maps app that
        // reads q marks the restaurant there.
        String position = restaurant.getLat() + "," + restaurant.getLon();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
    }

    @Override
    public void onReasturentMenu() {
        // Without a "data" extra the restaurant screen opens the session restaurant.
        startActivity(new Intent(getContaxt(), ResturantActivity.class));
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
        // The presenter places the card order with the given payment method id.
        cartFragmentViewModel.makeCardOrderWithPaymentMethod(paymentMethodId);
    }

    /**
     * The reasons stay in a dialog, since a message shown after them would replace a snackbar.
     */
    @Override
    public void showOrderError(String message) {
        DateUtils.INSTANCE.AlertMessageWihoutImage(requireActivity(), "Order not placed", message, "OK", id -> {
        });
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
     * Checks what the order needs (name, phone, an address for delivery, a time, a payment type),
     * puts the contact on the cart and pays: Google Pay, a card through Stripe or the card form,
     * or no card for the other payment types.
     */
    @Override
    public void submit() {
        CartData cartdata = AppSession.Companion.getCartdata();
        ProfileData profile = AppSession.Companion.getProfiledata();
        // A signed-in customer's profile names the order; otherwise the first and last name fields
        // are joined, and the outer trim makes two empty fields give an empty name.
        String name = profile.getId() != null ? profile.getFName() + " " + profile.getLName()
                : (String.valueOf(fragmentCartBinding.cardHolderNameET.getText()).trim() + " "
                + String.valueOf(fragmentCartBinding.cardHoldeLastET.getText()).trim()).trim();
        String phone = String.valueOf(fragmentCartBinding.phoneno.getText()).trim();
        Service service = getService();
        // Delivery is told from the service name in the same way as in showService.
        boolean delivery = service != null && service.getName() != null && service.getName().toLowerCase(Locale.US).contains("deliver");
        PaymentTypeItem payment = getPayment();
        String error = null;
        // The checks run in this order and only the first failure is reported; a missing time
        // opens the schedule screen instead of showing a message.
        if (name.isEmpty()) {
            error = "Please enter your name.";
        } else if (phone.isEmpty()) {
            error = "Please enter your phone number.";
        } else if (service == null) {
            error = "Please choose a service.";
        } else if (delivery && (cartdata.getDeliveryInfo() == null || cartdata.getDeliveryInfo().getAddr1() == null)) {
            error = "Please add a delivery address.";
        } else if (cartdata.getTimeSelection() == null) {
            onScheduleTime();
            return;
        } else if (payment == null) {
            error = "Please choose a payment type.";
        }
        if (error != null) {
            showFeedbackMessage(error);
            return;
        }

        // A delivery keeps the cart's address with its own name and phone; any other service gets
        // a new DeliveryInfo carrying the order's name and the typed phone.
        DeliveryInfo info = delivery ? cartdata.getDeliveryInfo() : new DeliveryInfo();
        if (!delivery) {
            info.setName(name);
            info.setTelephone(phone);
        }
        String table = String.valueOf(fragmentCartBinding.tableno.getText()).trim();
        // The car fields are joined with spaces and trimmed, so the result is empty only when all
        // four are empty.
        String car = (String.valueOf(fragmentCartBinding.makerofcar.getText()) + " " + fragmentCartBinding.modelofcar.getText() + " "
                + fragmentCartBinding.colorofcar.getText() + " " + fragmentCartBinding.licanceplate.getText()).trim();
        // The instruction follows what is visible: a table number for dine-in wins over car
        // details, and the fields of a hidden section are ignored.
        if (fragmentCartBinding.expandOption2.getVisibility() == View.VISIBLE && !table.isEmpty()) {
            info.setInstructions("Table " + table);
        } else if (fragmentCartBinding.expandOption.getVisibility() == View.VISIBLE && !car.isEmpty()) {
            info.setInstructions("Car: " + car);
        }
        cartdata.setDeliveryInfo(info);
        String instructions = String.valueOf(fragmentCartBinding.sepialInstruction.getText()).trim();
        // The typed instruction is stored on the first cart line; empty text leaves the line's
        // instruction as it was.
        if (!instructions.isEmpty() && !cartdata.getItemList().isEmpty()) {
            cartdata.getItemList().get(0).setSpecialInstructions(instructions);
        }
        cartdata.setPlaceOrder("T");
        cartdata.setPrinterMsgOk("0");
        // A card token from an earlier attempt is cleared before a payment path runs.
        cartdata.setStripeToken(null);
        // The amounts are worked out again after the contact changes, so the saved cart carries
        // the final amounts before paying.
        showTotals();

        // Four paths: Google Pay by its id, Stripe's widget for a card when a key is set, the
        // plain card form for a card without a key, and an order with no card fields for anything
        // else.
        if (payment.getId() == WALLET_PAYMENT_TYPE) {
            cartFragmentViewModel.startGooglePay();
        } else if ("CC".equals(payment.getType()) && !AppConfig.INSTANCE.getSTRIPE_KEY().isEmpty()) {
            PaymentMethodCreateParams params = fragmentCartBinding.cardInputWidget.getPaymentMethodCreateParams();
            // Stripe's widget returns null params when the card it holds is incomplete or invalid,
            // so a message is shown instead.
            if (params == null) {
                showFeedbackMessage("Please enter the card details.");
            } else {
                cartFragmentViewModel.createPaymentMethod(params, AppConfig.INSTANCE.getSTRIPE_KEY());
            }
        } else if ("CC".equals(payment.getType())) {
            String cardNumber = String.valueOf(fragmentCartBinding.cardNumberET.getText()).trim();
            String month = String.valueOf(fragmentCartBinding.cardExpiryMonthET.getText()).trim();
            String year = String.valueOf(fragmentCartBinding.cardExpiryYearET.getText()).trim();
            String cvv = String.valueOf(fragmentCartBinding.cardCVVET.getText()).trim();
            // Here the code checks only that each field is filled and that the year has at least
            // two characters.
            if (cardNumber.isEmpty() || month.isEmpty() || year.length() < 2 || cvv.isEmpty()) {
                showFeedbackMessage("Please enter the card details.");
                return;
            }
            // The name is split at its first space into first and last name, so "A B C" gives "A"
            // and "B C", and a single word gives an empty last name.
            String[] names = name.split(" ", 2);
            cartFragmentViewModel.makeCardOrder(cardNumber, month, year, cvv, String.valueOf(fragmentCartBinding.zipcode.getText()),
                    names[0], names.length > 1 ? names[1] : "", String.valueOf(fragmentCartBinding.cardaddress.getText()),
                    String.valueOf(fragmentCartBinding.cardcity.getText()), String.valueOf(fragmentCartBinding.cardstate.getText()));
        } else {
            // A payment type without a card (such as cash at pickup) sends no card fields.
            cartFragmentViewModel.makeCardOrder("", "", "", "", "", "", "", "", "", "");
        }
    }

    /**
     * The tip is the given percent of the pre-tax amount; 100 asks for an amount instead.
     */
    @Override
    public void tip(int tipPer) {
        tipPercent = tipPer;
        // The amount field shows only for the custom tip.
        fragmentCartBinding.customtipamt.setVisibility(tipPer == CUSTOM_TIP ? View.VISIBLE : View.GONE);
        TextView[] labels = {fragmentCartBinding.tip0, fragmentCartBinding.tip5, fragmentCartBinding.tip10, fragmentCartBinding.tip15,
                fragmentCartBinding.tip20, fragmentCartBinding.tip25, fragmentCartBinding.tipcustomer};
        // percents pairs with labels by index: the selected one gets the accent color, the rest
        // are cleared, and a value not listed leaves all of them cleared.
        int[] percents = {0, 5, 10, 15, 20, 25, CUSTOM_TIP};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setBackgroundColor(percents[i] == tipPer ? ContextCompat.getColor(requireContext(), R.color.colorAccent) : Color.TRANSPARENT);
        }
        showTotals();
    }

    /**
     * The cart lines with their add-ons; each can be changed by one or removed.
     */
    private final class LinesAdapter extends RecyclerView.Adapter<BindingHolder<OrderItemsBinding>> {

        @Override
        public int getItemCount() {
            // The session cart's lines are counted on each call, so notifyDataSetChanged after an
            // edit is enough to follow removals.
            return AppSession.Companion.getCartdata().getItemList().size();
        }

        @Override
        public BindingHolder<OrderItemsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            OrderItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_order_items, parent, false);
            return new BindingHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder<OrderItemsBinding> holder, int position) {
            OrderItemsBinding binding = holder.binding;
            List<OptionRepository> lines = AppSession.Companion.getCartdata().getItemList();
            // The click lambdas capture this line object rather than its position, so each click
            // changes or removes the line that was bound.
            OptionRepository line = lines.get(position);
            binding.itemsName.setText(line.getName());
            binding.qty.setText("X" + line.getQty());
            binding.actualprice.setText(DateUtils.INSTANCE.getFormat(cartFragmentViewModel.getCountryCode()).format(line.getAmt() * line.getQty()));
            List<AddOnOption> options = new ArrayList<>();
            for (ItemAddOn addOn : line.getItemAddOnList()) {
                for (AddOnOption option : addOn.getAddOnOptions()) {
                    // Options whose selected flag is null count as chosen; only an explicit false
                    // leaves one out.
                    if (!Boolean.FALSE.equals(option.getSelected())) {
                        options.add(option);
                    }
                }
            }
            binding.addon.setVisibility(View.GONE);
            binding.addonitems.setAdapter(new AddOnAdapter(holder.itemView.getContext(), options));
            holder.itemView.findViewById(R.id.linecontrols).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.lineminus).setOnClickListener(v -> {
                // The lower bound is the line's minimum quantity, at least 1; at the bound the
                // button does nothing, so a line goes away only through remove.
                long min = line.getMinQ() == null || line.getMinQ() < 1L ? 1L : line.getMinQ();
                if (line.getQty() > min) {
                    line.setQty(line.getQty() - 1);
                    changed();
                }
            });
            holder.itemView.findViewById(R.id.lineplus).setOnClickListener(v -> {
                // A null maximum means there is no upper limit.
                if (line.getMaxQ() == null || line.getQty() < line.getMaxQ()) {
                    line.setQty(line.getQty() + 1);
                    changed();
                }
            });
            holder.itemView.findViewById(R.id.lineremove).setOnClickListener(v -> {
                // Removing the last line makes discountsChanged call initData, which then shows
                // the empty cart.
                lines.remove(line);
                changed();
            });
        }

        /**
         * The coupon was worked out on the old lines: it goes, and the discounts are checked again.
         */
        private void changed() {
            CartData cartdata = AppSession.Companion.getCartdata();
            // Both coupon ids are cleared along with the amount and type, so the cart holds no
            // trace of the coupon.
            cartdata.setCouponAmt(null);
            cartdata.setCouponType(null);
            cartdata.setRestChainCouponId(null);
            cartdata.setCustCouponId(null);
            discountsChanged();
        }

        /**
         * The discounts were worked out on the old amounts or service, so they are checked again on the new.
         */
        private void discountsChanged() {
            // Rows rebind first; then both discounts are cleared before showTotals, so the new
            // amounts are worked out without them.
            notifyDataSetChanged();
            CartData cartdata = AppSession.Companion.getCartdata();
            cartdata.setDiscountName(null);
            cartdata.setDiscountType(null);
            cartdata.setDiscountAmt(null);
            cartdata.setDiscount1Name(null);
            cartdata.setDiscount1Type(null);
            cartdata.setDiscount1Amt(null);
            showTotals();
            // An emptied cart is redrawn as empty; otherwise the presenter checks the first-order
            // and payment discounts again and tip() works out the amounts with whatever they set.
            if (cartdata.getItemList().isEmpty()) {
                initData();
            } else {
                cartFragmentViewModel.applyFirstOrderDiscount();
                cartFragmentViewModel.checkApplyPaymentDiscount();
                tip(tipPercent);
            }
        }
    }

    /**
     * The location's services, one to choose.
     */
    private final class ServicesAdapter extends RecyclerView.Adapter<BindingHolder<AdapterServiceItemsBinding>> {
        private final List<Service> services;

        ServicesAdapter(List<Service> services) {
            this.services = services;
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        @Override
        public BindingHolder<AdapterServiceItemsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            AdapterServiceItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_service_items, parent, false);
            return new BindingHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder<AdapterServiceItemsBinding> holder, int position) {
            AdapterServiceItemsBinding binding = holder.binding;
            Service service = services.get(position);
            binding.service.setText(service.getName());
            // The check mirrors the cart's service id, so rebinding all rows after a click moves
            // the check to the new choice.
            binding.service.setChecked(service.getId() != null && service.getId().equals(AppSession.Companion.getCartdata().getServiceId()));
            binding.service.setOnClickListener(v -> {
                AppSession.Companion.getCartdata().setServiceId(service.getId());
                notifyDataSetChanged();
                // A service change changes the fee and the shown fields; its discounts are dropped
                // and checked again through the lines adapter, while the coupon stays.
                showService();
                ((LinesAdapter) fragmentCartBinding.orderitems.getAdapter()).discountsChanged();
            });
        }
    }

    /**
     * The location's payment types, and Google Pay where it takes cards, one to choose.
     */
    private final class PaymentsAdapter extends RecyclerView.Adapter<BindingHolder<PaymentItemsBinding>> {
        private final List<PaymentTypeItem> payments;

        PaymentsAdapter(List<PaymentTypeItem> payments) {
            this.payments = payments;
        }

        @Override
        public int getItemCount() {
            return payments.size();
        }

        @Override
        public BindingHolder<PaymentItemsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            PaymentItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_payment_items, parent, false);
            return new BindingHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(BindingHolder<PaymentItemsBinding> holder, int position) {
            PaymentItemsBinding binding = holder.binding;
            PaymentTypeItem payment = payments.get(position);
            // The card type "CC" is labelled Card; other types show their own name.
            binding.paymentname.setText("CC".equals(payment.getType()) ? "Card" : payment.getType());
            binding.paymentname.setChecked(payment.getId() != null && payment.getId().equals(AppSession.Companion.getCartdata().getPaymentTypeId()));
            binding.paymentname.setOnClickListener(v -> {
                CartData cartdata = AppSession.Companion.getCartdata();
                cartdata.setPaymentTypeId(payment.getId());
                // a payment discount follows the payment type
                if (cartdata.getDiscount1Type() != null) {
                    cartFragmentViewModel.checkFirstAndApply(cartdata.getDiscount1Type());
                }
                cartFragmentViewModel.checkApplyPaymentDiscount();
                notifyDataSetChanged();
                // showPayment switches the card fields to the new type before the amounts are
                // worked out again.
                showPayment();
                showTotals();
            });
        }
    }

    /**
     * A row holding its binding.
     */
    private static final class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

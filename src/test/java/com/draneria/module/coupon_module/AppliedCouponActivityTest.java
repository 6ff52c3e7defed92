/*
 * Drives the cart tab of HomeActivity and the coupon screen under Robolectric against a local
 * OrderingServer, with the scenario seeded through AppSession's static restaurant, cart, profile
 * and valid-coupon holders. Each test starts the server before building any activity, because
 * setup and locationDetail call it, and stops it in finally. The session holders are global, so
 * each test sets the ones it relies on. Helpers fetch the location through the real
 * getLocationDetail call and build a two-taco cart. They reach the coupon screen by clicking the
 * cart's button, taking the recorded intent and opening it.
 */
package com.draneria.module.coupon_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.Screens;
import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.config.AppConfig;
import app.config.session.AppSession;
import app.di.ApiModule;
import app.config.ApiResponse;
import app.config.api.EncryptedRequest;
import app.storage.DateUtils;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.restaurant.model.RestaurantData;
import app.storage.SharedPreferencesStore;
import com.ordering.app.core.model.ValidCoupon;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * A returning customer's cart at the Downtown location of the stand-in server: a coupon code
 * entered on the coupon screen lowers the cart's total, and cancelling it from the cart restores it.
 */
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class AppliedCouponActivityTest {

    @Test
    public void couponCodeFromTheCartLowersTheTotalAndCancelRestoresIt() throws Exception {
        // Started first, because HomeActivity setup and locationDetail both talk to it; the
        // finally block stops it even when an assertion fails, so the next test can bind again.
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            // the location and cart as the restaurant screen and the product sheet leave them
            AppSession.Companion.setRestrurent(new Gson().fromJson(locationDetail(1001), RestaurantData.class));
            // The cart brings 20.00 pre-tax and 1.65 tax. The delivery fee is not on the cart, so
            // the total below (20.00 + 1.65 + 3.50 = 25.15) also checks that the location's fee is
            // added.
            AppSession.Companion.setCartdata(tacoCart());
            AppSession.Companion.setProfiledata(new ProfileData());
            HomeActivity.selectTab(R.id.mycart);
            // The tab switch posts its work, so the looper is idled before totalamt is read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView total = home.get().findViewById(R.id.totalamt);
            // 20.00 of tacos, 1.65 tax and the 3.50 delivery fee
            assertEquals("$25.15", total.getText().toString());

            // Under Robolectric the click only records the intent. The test checks its target and
            // builds the coupon activity from that same intent, so its extras come along.
            home.get().findViewById(R.id.Gocoupenapply).performClick();
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(AppliedCouponActivity.class.getName(), next.getComponent().getClassName());
            AppliedCouponActivity coupons = Robolectric.buildActivity(AppliedCouponActivity.class, next).setup().get();
            // The padded, lower-case code is still taken, because the screen finishes right after
            // the apply click.
            enterCode(coupons, " welcome10 ");
            assertTrue(coupons.isFinishing());

            // Pausing and resuming makes the cart tab read again the session cart that the coupon
            // screen changed.
            home.pause().resume();
            // 10% of the 20.00 pre-tax amount, under the coupon's 5.00 cap
            assertEquals("$23.15", total.getText().toString());
            assertEquals("-$2.00", ((TextView) home.get().findViewById(R.id.couponoffprice)).getText().toString());

            ((ViewGroup) home.get().findViewById(R.id.crocecoupen)).getChildAt(1).performClick();
            // The cancel, the second child of crocecoupen, redraws the total at once, with no
            // pause and resume.
            assertEquals("$25.15", total.getText().toString());
            // Cancelling clears the coupon id on the session cart, not just the amount shown.
            assertEquals(null, AppSession.Companion.getCartdata().getRestChainCouponId());
        } finally {
            server.stop();
        }
    }

    /**
     * A guest's two tacos (20.00) at Downtown: no coupons of their own. Sam signs in and opens
     * Downtown again: his coupons come with it, 3.00 off from 15.00 listed, 20 % from 40.00 not.
     * Tapping it takes 3.00 off the cart, and the Cash order placed carries it.
     */
    @Test
    public void signedInCustomersOwnCouponIsListedAppliedAndGoesWithTheOrder() throws Exception {
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            // Fresh cart, profile and valid-coupon holders, so nothing left over from another test
            // reaches the guest check.
            AppSession.Companion.setCartdata(new CartData());
            AppSession.Companion.setProfiledata(new ProfileData());
            AppSession.Companion.setValidcoupon(new ValidCoupon());
            // With no intent, Screens.open starts the home screen from scratch. openDowntown then
            // waits for the location list and the menu.
            HomeActivity guest = openDowntown(Screens.open(HomeActivity.class, null));
            // Puts tacoCart's single line into the session cart, so the cart is not empty when the
            // coupon screen opens.
            AppSession.Companion.getCartdata().getItemList().add(tacoCart().getItemList().get(0));
            HomeActivity.selectTab(R.id.mycart);
            // With no coupons of their own, the guest's coupon screen shows the message view.
            assertEquals(View.VISIBLE, couponScreen(guest).findViewById(R.id.message).getVisibility());

            // The profile is written to shared preferences before the next HomeActivity is built,
            // so that activity starts as customer 5002.
            new SharedPreferencesStore(RuntimeEnvironment.getApplication()).setProfile("{\"id\":5002}");
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            openDowntown(home.get());
            // Coupons come in asynchronously with the location, so the test waits for the
            // session's list before opening the coupon screen.
            Screens.waitFor(() -> AppSession.Companion.getValidcoupon().getValidcoupon() != null);
            HomeActivity.selectTab(R.id.mycart);
            CartData cart = AppSession.Companion.getCartdata();
            // The cart takes the customer id asynchronously after the tab switch. The test waits
            // for it, because the coupon list depends on who is signed in.
            Screens.waitFor(() -> Long.valueOf(5002L).equals(cart.getCustId()));
            AppliedCouponActivity coupons = couponScreen(home.get());
            RecyclerView list = coupons.findViewById(R.id.recycleCoupen);
            // One row only: the 3.00-off coupon's 15.00 minimum fits the 20.00 cart, while the 20
            // % coupon's 40.00 minimum does not.
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("SAMS3OFF", ((TextView) list.getChildAt(0).findViewById(R.id.nameofcoopen)).getText().toString());
            // Tapping a row's parent view applies that coupon and closes the screen, with no code
            // typed.
            list.getChildAt(0).findViewById(R.id.parent).performClick();
            assertTrue(coupons.isFinishing());
            home.pause().resume();
            assertEquals("-$3.00", ((TextView) home.get().findViewById(R.id.couponoffprice)).getText().toString());

            // Laying out the window creates the payment rows, so that withText can find "Cash".
            Screens.layout(home.get());
            Screens.withText(home.get().findViewById(R.id.paymentRecy), "Cash").performClick();
            ((TextView) home.get().findViewById(R.id.phoneno)).setText("5125550191");
            // Time selection 0, unlike the 1 (today) and 2 (later) that the schedule screen
            // writes.
            cart.setTimeSelection(0);
            home.get().findViewById(R.id.buttonSubmit).performClick();
            // The order is placed asynchronously; the old order number on the cart is set once the
            // order has gone through.
            Screens.waitFor(() -> cart.getOldOrderNumber() != null);
            // Asks for the customer's last order, with the tId that placing the order left in the
            // session and customer 5002. It is encoded with DateUtils the same way the app encodes
            // it.
            TokenRequest last = new TokenRequest();
            last.setTId(AppSession.Companion.getOrderdata().getTId());
            last.setData(new TokenData());
            last.getData().setCustId(5002L);
            ApiModule api = new ApiModule();
            ApiResponse reply = api.provideApplicationRequest(api.provideApiInterface2())
                    .getLastOrder(new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(last)))).blockingGet();
            // The reply data is decoded and parsed into an OrderSummary.
            OrderSummary placed = new Gson().fromJson(DateUtils.INSTANCE.decodeString(reply.getData()), OrderSummary.class);
            // All three values go into one string, so a failure shows every field at once.
            assertEquals(cart.getOldOrderNumber() + " SAMS3OFF 3.00", placed.getOrderNumber() + " " + placed.getCouponCode() + " " + placed.getCouponAmt());
            // its one use is taken: the next visit brings it with none left
            HomeActivity.selectTab(R.id.home);
            // Idling lets the home tab show the location list again before openDowntown looks for
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            openDowntown(home.get());
            // Opening the location again reloads the valid coupons, and the first one now reports
            // a usage count left of 0.
            Screens.waitFor(() -> AppSession.Companion.getValidcoupon().getValidcoupon().get(0).getUsageCountLeft() == 0);
        } finally {
            // Closes every screen that Screens.open started, before the server goes down.
            Screens.closeAll();
            server.stop();
        }
    }

    /** A guest's Pickup tacos: WELCOME10 replaces the first-order discount, alone or beside the card bonus, and the cancel brings it back. */
    @Test
    public void aCouponReplacesTheFirstOrderDiscountAloneOrBesideTheCardBonusAndCancellingBringsItBack() throws Exception {
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            AppSession.Companion.setRestrurent(new Gson().fromJson(locationDetail(1001), RestaurantData.class));
            CartData cart = tacoCart();
            // Service 1 makes it a Pickup cart; tacoCart sets 2, which is delivery.
            cart.setServiceId(1L);
            AppSession.Companion.setCartdata(cart);
            AppSession.Companion.setProfiledata(new ProfileData());
            HomeActivity.selectTab(R.id.mycart);
            // couponScreen idles the looper first, so the first-order discount is already on the
            // cart when it is checked.
            AppliedCouponActivity coupons = couponScreen(home.get());
            // 15 % of the 20.00 pre-tax amount
            assertEquals(3.0, cart.getDiscountAmt(), 0.0);
            enterCode(coupons, "WELCOME10");
            // Applying a code while a discount is on shows a dialog; its ok button lets the coupon
            // take the discount's place.
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            home.pause().resume();
            // The coupon's 2.0 (10 % of 20.00) is set and the first-order discount is null.
            assertEquals("2.0 null", cart.getCouponAmt() + " " + cart.getDiscountAmt());

            ((ViewGroup) home.get().findViewById(R.id.crocecoupen)).getChildAt(1).performClick();
            // The cancel restores the 3.0 discount. The total is 20.00 + 1.65 - 3.00 = 18.65; this
            // pickup total has no delivery fee.
            assertEquals("null 3.0 $18.65", cart.getCouponAmt() + " " + cart.getDiscountAmt() + " "
                    + ((TextView) home.get().findViewById(R.id.totalamt)).getText());

            // the card bonus takes coupons: the first-order discount is checked after it
            Screens.layout(home.get());
            // Choosing Card brings in the card bonus, which appears later as discount1Amt.
            Screens.withText(home.get().findViewById(R.id.paymentRecy), "Card").performClick();
            enterCode(couponScreen(home.get()), "WELCOME10");
            // With the card bonus on, the replace dialog still appears for the first-order
            // discount.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            home.pause().resume();
            // Coupon 2.0, no first-order discount, and the card bonus of 1.0 kept beside the
            // coupon.
            assertEquals("2.0 null 1.0", cart.getCouponAmt() + " " + cart.getDiscountAmt() + " " + cart.getDiscount1Amt());
        } finally {
            Screens.closeAll();
            server.stop();
        }
    }

    /** Opens Downtown, the home screen's first row, until its menu is in. */
    private static HomeActivity openDowntown(HomeActivity home) throws InterruptedException {
        RecyclerView locations = home.findViewById(R.id.restrurentrecycle);
        // The location list loads from the server; the test waits for its adapter and for all
        // three rows.
        Screens.waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getItemCount() == 3);
        // Laying out the window creates the row views, so getChildAt(0) is not null.
        Screens.layout(home);
        locations.getChildAt(0).performClick();
        // The restaurant screen is opened from the intent that the row click recorded. The test
        // waits until the menu shows two rows.
        RecyclerView menu = Screens.open(ResturantActivity.class, shadowOf(home).getNextStartedActivity()).findViewById(R.id.menurecycle);
        Screens.waitFor(() -> menu.getAdapter().getItemCount() == 2);
        // the first-order discount, which a coupon would replace, has its own test
        AppSession.Companion.getRestrurent().getDiscounts().clear();
        // The same home screen is returned, so callers can chain on it.
        return home;
    }

    /** A code typed into the coupon screen's field and applied with the button beside it. */
    private static void enterCode(AppliedCouponActivity coupons, String text) {
        TextView code = coupons.findViewById(R.id.promotext);
        // The apply button is reached as child 2 of the field's parent, not by id, so a change to
        // that row's layout moves the click target.
        code.setText(text);
        ((ViewGroup) code.getParent()).getChildAt(2).performClick();
    }

    /** The coupon screen, as the cart's coupon button opens it. */
    private static AppliedCouponActivity couponScreen(HomeActivity home) {
        // Idling first lets the cart tab bind its coupon button and any pending discount.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.Gocoupenapply).performClick();
        AppliedCouponActivity coupons = Screens.open(AppliedCouponActivity.class, shadowOf(home).getNextStartedActivity());
        // The layout pass creates the coupon list's rows before callers read them.
        Screens.layout(coupons);
        return coupons;
    }

    /** The location as the restaurant screen keeps it: getLocationDetail's reply. */
    static String locationDetail(long locationId) {
        // The request carries the app token as tId and the location id, serialized to JSON and
        // encoded like the app's own requests.
        TokenRequest request = new TokenRequest();
        request.setTId(AppConfig.INSTANCE.getAPPTOKEN());
        request.setData(new TokenData());
        request.getData().setLocationId(locationId);
        ApiModule api = new ApiModule();
        ApiResponse reply = api.provideApplicationRequest(api.provideApiInterface2())
                .getLocationDetail(new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(request)))).blockingGet();
        // Fails unless the status is "S", and shows the server's message as the failure text.
        assertEquals(reply.getMessage(), "S", reply.getServiceStatus());
        // Returns the decoded JSON as a string; callers parse it into RestaurantData with Gson.
        return DateUtils.INSTANCE.decodeString(reply.getData());
    }

    /** Two tacos for delivery, as the product sheet puts them in the cart. */
    static CartData tacoCart() {
        CartData cart = new CartData();
        cart.setLocationId(1001L);
        cart.setMenuId(501L);
        // Service 2 is delivery, which is why the first test's total carries a delivery fee.
        cart.setServiceId(2L);
        OptionRepository plate = new OptionRepository();
        plate.setCategoryId(11L);
        plate.setId(1101L);
        plate.setName("Carnitas Taco");
        plate.setPortionId(2L);
        // Quantity 2 at unit price 10.0; amt holds the unit price, not the line total.
        plate.setQty(2);
        plate.setUnitPrice(10.0);
        plate.setAmt(10.0);
        cart.getItemList().add(plate);
        // The 20.00 pre-tax amount (2 × 10.00) and the tax are set directly, not computed by the
        // app.
        cart.setPreTaxAmt(20.0);
        cart.setTaxAmt(1.65);
        return cart;
    }
}

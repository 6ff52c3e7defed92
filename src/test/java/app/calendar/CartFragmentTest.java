/*
 * Robolectric tests of the home screen's cart tab, driven through its views while a local ordering
 * server answers every API call. openLocation makes the calls the restaurant screen would make, a
 * session token and then the location's details, through ApiRepository with encode and decode. It
 * then puts the location and a two-line cart into the static AppSession, and stopServer resets all
 * of it afterwards. Tests open the tab with open or signIn, work it with click, choose and view,
 * each of which drains the main looper, and then read the cart's totals, snackbar and dialog
 * texts, and the orders stored on the server.
 */
package app.calendar;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.coupon_module.AppliedCouponActivity;
import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.order_confirm_module.OrderConfirmActivity;
import com.draneria.module.schedule_module.ScheduleActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionRepository;
import app.config.ApiResponse;
import app.config.api.EncryptedRequest;
import app.config.network.OrderEnvelope;
import app.config.session.AppSession;
import app.core.main.cart.model.item.ItemAddOn;
import app.core.main.order.model.OrderInfoModel;
import app.core.main.order.model.OrderItem;
import app.di.ApiModule;
import app.feedback.model.OrderIdData;
import app.feedback.model.OrderRequest;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.repository.ApiRepository;
import app.restaurant.data.offers.model.Discount;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;
import app.storage.SharedPreferencesStore;
import app.util.CommonUtils;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * The cart tab of the home screen against the stand-in server, with a cart of two lines at the
 * Downtown location (8.25 % tax): two Carnitas Tacos (plate 8.95 + habanero 0.75) and two
 * Horchatas (2.50).
 */
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {

    private OrderingServer server;
    private ApiRepository api;
    private HomeActivity home;
    /**
     * The location's discounts, set aside so that only the discount test puts them back.
     */
    private List<Discount> discounts;

    @Before
    public void openLocation() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        ApiModule module = new ApiModule();
        // The same ApiRepository that the app's ApiModule builds, so the test's requests go out in
        // the app's format.
        api = module.provideApplicationRequest(module.provideApiInterface2());

        // as the restaurant screen opens a location: a session token, then the location's details
        TokenRequest token = new TokenRequest();
        // The token request carries only the app code and the URL name. The tId it returns goes on
        // every later request.
        token.setAppCode("USA");
        token.setData(new TokenData());
        token.getData().setMobUrl("DemoEatery");
        String tId = decode(api.getToken(encode(token)).blockingGet(), TokenResponse.class).getTId();
        token.setTId(tId);
        // The same request object is reused, now carrying the token and location 1001.
        token.getData().setLocationId(1001L);
        RestaurantData location = decode(api.getLocationDetail(encode(token)).blockingGet(), RestaurantData.class);
        location.setUrlname("DemoEatery");
        // the discounts have their own tests (AppliedCouponActivityTest)
        discounts = new ArrayList<>(location.getDiscounts());
        // Clearing the list in place empties the very list that AppSession will hold, so no
        // discount applies in the other tests.
        location.getDiscounts().clear();
        AppSession.Companion.setRestrurent(location);
        AppSession.Companion.getOrderdata().setTId(tId);

        // and as the product sheet (OptionHandler) adds lines: amt is one unit with its add-ons
        CartData cart = new CartData();
        // Location 1001 ties the cart to the location opened above.
        cart.setLocationId(1001L);
        cart.setRestChainId(32923L);
        cart.setMenuId(501L);
        cart.setStatus(1L);
        cart.setPlaceOrder("T");
        // line sets qty 2 and an amt equal to the unit price. The taco's amt is raised below, once
        // its add-on is attached.
        OptionRepository taco = line(11L, 1101L, "Carnitas Taco", 2L, 8.95);
        ItemAddOn salsa = new ItemAddOn();
        salsa.setItemAddOnId(901L);
        salsa.setName("Salsa");
        AddOnOption habanero = new AddOnOption();
        habanero.setId(9013L);
        habanero.setName("Habanero");
        habanero.setSelected(true);
        habanero.setPortionId(2L);
        habanero.setQty(1L);
        habanero.setUnitPrice(0.75);
        // One habanero at 0.75 for each taco.
        habanero.setAmt(0.75);
        salsa.getAddOnOptions().add(habanero);
        taco.getItemAddOnList().add(salsa);
        // 8.95 + 0.75 = 9.70 per taco, so two tacos come to 19.40. With two horchatas at 2.50, the
        // pre-tax amount is 24.40.
        taco.setAmt(9.70);
        cart.getItemList().add(taco);
        cart.getItemList().add(line(12L, 1201L, "Horchata", 3L, 2.50));
        AppSession.Companion.setCartdata(cart);
    }

    /**
     * The session is static: the next test of this sandbox starts without this one's. So is the
     * snackbar queue, which holds a waiting snackbar only weakly: a snackbar still showing times
     * out here, so that the next test's is not queued behind it.
     */
    @After
    public void stopServer() {
        // Three seconds of looper time is twice the 1.5 s a snackbar stays up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.stop();
        // The Stripe approval flag is static too, so a test that turns it on must turn it off
        // again.
        Stripe.setApproved(false);
        AppSession.Companion.setCartdata(new CartData());
        AppSession.Companion.setRestrurent(new RestaurantData());
        AppSession.Companion.setProfiledata(new ProfileData());
        AppSession.Companion.setOrderdata(new OrderEnvelope());
    }

    @Test
    public void cashPickupOrderFromTheCartIsPlacedWithItsLinesAndAmounts() throws Exception {
        // Customer 5002 goes into the stored profile before the tab opens.
        signIn(5002L);
        CartData cart = AppSession.Companion.getCartdata();
        assertEquals(2, this.<RecyclerView>view(R.id.orderitems).getAdapter().getItemCount());
        // the sign-in refresh: a new token, then the customer's profile
        waitFor(() -> "Sam".equals(AppSession.Companion.getProfiledata().getFName()));

        click(R.id.tip15);
        // A 15 % tip on 24.40 is 3.66, and 8.25 % tax on 24.40 is 2.013, kept as 2.01. The total
        // is 24.40 + 2.01 + 3.66 = 30.07.
        assertEquals("24.4 2.01 3.66 30.07", cart.getPreTaxAmt() + " " + cart.getTaxAmt() + " " + cart.getTipAmt() + " " + cart.getTotalAmt());
        assertEquals("Total: $30.07", text(R.id.gradtotle));

        // pickup asks for no address, delivery does and adds its fee
        assertEquals(View.GONE, view(R.id.deliverylay).getVisibility());
        choose(R.id.serviceRecy, "Delivery");
        assertEquals(View.VISIBLE, view(R.id.deliverylay).getVisibility());
        // The delivery fee of 3.50 gives 30.07 + 3.50 = 33.57.
        assertEquals("Total: $33.57", text(R.id.gradtotle));
        choose(R.id.serviceRecy, "Pickup");
        assertEquals(View.GONE, view(R.id.deliverylay).getVisibility());

        choose(R.id.paymentRecy, "Cash");
        // Paying in cash hides the card form.
        assertEquals(View.GONE, view(R.id.carddetail).getVisibility());
        this.<TextView>view(R.id.phoneno).setText("5125550191");
        // without a time the schedule screen opens; it leaves ASAP as 0
        click(R.id.buttonSubmit);
        // With no time chosen, the submit opens ScheduleActivity instead of placing the order.
        assertEquals(ScheduleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Setting the selection directly stands in for what the schedule screen does on its
        // return.
        cart.setTimeSelection(0);
        click(R.id.buttonSubmit);
        // The order number appears on the cart once the server accepts the order; waiting for it
        // covers the network call.
        waitFor(() -> cart.getOldOrderNumber() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OrderConfirmActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TokenRequest request = new TokenRequest();
        request.setTId(AppSession.Companion.getOrderdata().getTId());
        request.setData(new TokenData());
        request.getData().setCustId(5002L);
        // The server's last order for customer 5002 is read back, to check what was actually sent
        // and not what the screen showed.
        OrderSummary last = decode(api.getLastOrder(encode(request)).blockingGet(), OrderSummary.class);
        assertEquals(cart.getOldOrderNumber() + " Cash 30.07", last.getOrderNumber() + " " + last.getPaymentType() + " " + last.getTotalAmt());
        OrderRequest order = new OrderRequest();
        order.setTId(request.getTId());
        order.setData(new OrderIdData());
        order.getData().setOrderId(last.getOrderId());
        // The order's details list the lines: the taco line keeps its one add-on group, and the
        // horchata line has none.
        OrderInfoModel info = decode(api.getOrderInfo(encode(order)).blockingGet(), OrderInfoModel.class);
        List<String> lines = new ArrayList<>();
        for (OrderItem item : info.getItemList()) {
            lines.add(item.getQty() + " " + item.getName() + " " + item.getItemAddOnList().size());
        }
        assertEquals(List.of("2 Carnitas Taco 1", "2 Horchata 0"), lines);
        // Read from the server, the amounts print with two decimals, as 24.40, while the cart's
        // double prints 24.4.
        assertEquals("24.40 2.01 3.66", info.getPreTaxAmt() + " " + info.getTaxAmt() + " " + info.getTipAmt());
    }

    @Test
    public void unapprovedCardPaymentShowsTheRefusalAndPlacesNothingThenApprovedGooglePayPlacesIt() throws Exception {
        signIn(5002L);
        CartData cart = AppSession.Companion.getCartdata();
        // The time is set first so the submit gets past the schedule check and reaches card
        // validation.
        cart.setTimeSelection(0);
        choose(R.id.paymentRecy, "Card");
        assertEquals(View.VISIBLE, view(R.id.carddetail).getVisibility());
        this.<TextView>view(R.id.phoneno).setText("5125550191");
        click(R.id.buttonSubmit);
        // With the card row chosen and its fields empty, the submit stops at validation.
        assertEquals("Please enter the card details.", snackbar());
        this.<TextView>view(R.id.cardNumberET).setText("4242424242424242");
        this.<TextView>view(R.id.cardExpiryMonthET).setText("12");
        this.<TextView>view(R.id.cardExpiryYearET).setText("2030");
        this.<TextView>view(R.id.cardCVVET).setText("123");
        // Keeps the last dialog so that the wait below can tell a new one apart.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.buttonSubmit);

        // the refusal is a dialog of its own, not one left from before the submit
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.msg) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("1. The card payment was declined\n", ((TextView) refusal.findViewById(R.id.msg)).getText().toString());
        // No order number, so the refusal placed nothing.
        assertNull(cart.getOldOrderNumber());
        TokenRequest request = new TokenRequest();
        request.setTId(AppSession.Companion.getOrderdata().getTId());
        request.setData(new TokenData());
        request.getData().setCustId(5002L);
        // The raw reply is used instead of decode, because decode asserts status S and the server
        // answers F here.
        ApiResponse last = api.getLastOrder(encode(request)).blockingGet();
        assertEquals("F No orders yet", last.getServiceStatus() + " " + last.getMessage());

        // with the payment approved, Google Pay hands on a payment method and the order is placed
        Stripe.setApproved(true);
        // Both the client SDK flag and the server's charge approval are needed for the order to go
        // through.
        server.approveCardCharges(true);
        PackageInfo googlePay = new PackageInfo();
        googlePay.packageName = "com.google.android.apps.nbu.paisa.user";
        googlePay.applicationInfo = new ApplicationInfo();
        googlePay.applicationInfo.packageName = googlePay.packageName;
        // Registers the package with the shadow package manager, so that the app finds it
        // installed before the payment row is chosen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(googlePay);
        choose(R.id.paymentRecy, "Google Pay");
        // Google Pay needs no card form.
        assertEquals(View.GONE, view(R.id.carddetail).getVisibility());
        click(R.id.buttonSubmit);
        waitFor(() -> cart.getOldOrderNumber() != null);
        // The payment method id handed on has the pm_ prefix.
        assertTrue(cart.getStripeToken().startsWith("pm_"));
        OrderSummary placed = decode(api.getLastOrder(encode(request)).blockingGet(), OrderSummary.class);
        // The order is stored with payment type CC.
        assertEquals(cart.getOldOrderNumber() + " CC", placed.getOrderNumber() + " " + placed.getPaymentType());
    }

    @Test
    public void tipTaxLinesAndServiceRulesAndTheSavedCart() throws Exception {
        // Opened without signIn, so the cart belongs to a guest.
        open();
        CartData cart = AppSession.Companion.getCartdata();
        // a custom tip is the amount typed; a tax-free line pays no tax
        click(R.id.tipcustomer);
        assertEquals(View.VISIBLE, view(R.id.customtipamt).getVisibility());
        this.<TextView>view(R.id.customtipamt).setText("4.5");
        // From here on the horchata line pays no tax.
        cart.getItemList().get(1).setTaxFree(true);
        click(R.id.tip10);
        assertEquals(View.GONE, view(R.id.customtipamt).getVisibility());
        // A 10 % tip on 24.40 is 2.44, and tax falls only on the tacos' 19.40: 1.6005, kept as
        // 1.6. The total is 24.4 + 1.6 + 2.44 = 28.44.
        assertEquals("24.4 1.6 2.44 28.44", cart.getPreTaxAmt() + " " + cart.getTaxAmt() + " " + cart.getTipAmt() + " " + cart.getTotalAmt());
        click(R.id.tipcustomer);
        // Going back to the custom tip reuses the 4.5 typed earlier.
        assertEquals(4.5, cart.getTipAmt(), 0.0);

        // a line changes by one and is removed; the cart is saved each time
        View taco = this.<RecyclerView>view(R.id.orderitems).getChildAt(0);
        taco.findViewById(R.id.lineminus).performClick();
        // Starting from qty 2, the first minus gives 1, and the second stays at minQ 1.
        taco.findViewById(R.id.lineminus).performClick();
        assertEquals(1L, cart.getItemList().get(0).getQty());
        // One taco at 9.70 plus 5.00 of horchatas is 14.70.
        assertEquals(14.7, cart.getPreTaxAmt(), 0.0);
        // Row 1 is the horchata line.
        this.<RecyclerView>view(R.id.orderitems).getChildAt(1).findViewById(R.id.lineremove).performClick();
        assertEquals(1, cart.getItemList().size());
        // The cart is read back from SharedPreferences as Gson JSON, the same form the tab saved
        // it in.
        CartData saved = new Gson().fromJson(new SharedPreferencesStore(RuntimeEnvironment.getApplication()).getCart(), CartData.class);
        assertEquals("1 1 9.7", saved.getItemList().size() + " " + saved.getItemList().get(0).getQty() + " " + saved.getPreTaxAmt());

        // delivery needs an address, which a guest hasn't got
        choose(R.id.serviceRecy, "Delivery");
        this.<TextView>view(R.id.cardHolderNameET).setText("Kim");
        this.<TextView>view(R.id.phoneno).setText("5125550100");
        // The name and phone are filled in so that the missing address is the only thing the
        // submit can refuse.
        click(R.id.buttonSubmit);
        assertEquals("Please add a delivery address.", snackbar());

        // the saved cart comes back at start
        AppSession.Companion.setCartdata(new CartData());
        home.finish();
        open();
        assertEquals(1, AppSession.Companion.getCartdata().getItemList().size());
        // The custom tip comes back both in its field and on the cart.
        assertEquals("4.5", this.<TextView>view(R.id.customtipamt).getText().toString());
        assertEquals(4.5, AppSession.Companion.getCartdata().getTipAmt(), 0.0);
        this.<RecyclerView>view(R.id.orderitems).getChildAt(0).findViewById(R.id.lineremove).performClick();
        // With the last line removed, the empty-cart animation shows and the block around the cart
        // data is hidden.
        assertEquals(View.VISIBLE, view(R.id.animatedview).getVisibility());
        assertEquals(View.GONE, ((View) view(R.id.data).getParent()).getVisibility());
    }

    @Test
    public void anotherServiceChecksTheFirstOrderDiscountAgainAndTheCardBonusKeepsItsMinimum() throws Exception {
        // the seed's first-order discount (15 % pre-tax) is for Pickup only
        AppSession.Companion.getRestrurent().getDiscounts().addAll(discounts);
        open();
        CartData cart = AppSession.Companion.getCartdata();
        // For pickup with no tip, the discount is 15 % of 24.40 = 3.66, so the total is 24.40 +
        // 2.01 − 3.66 = 22.75.
        String pickup = "24.4 2.01 3.66 22.75";
        assertEquals(pickup, cart.getPreTaxAmt() + " " + cart.getTaxAmt() + " " + cart.getDiscountAmt() + " " + cart.getTotalAmt());
        choose(R.id.serviceRecy, "Delivery");
        // On delivery the pickup-only discount becomes null, not zero.
        assertNull(cart.getDiscountAmt());
        // 24.40 + 2.01 + 3.50 = 29.91.
        assertEquals("$3.50 29.91", text(R.id.deliverycharge) + " " + cart.getTotalAmt());
        choose(R.id.serviceRecy, "Pickup");
        // Switching back to pickup recomputes the same discount and removes the delivery fee.
        assertEquals(pickup, cart.getPreTaxAmt() + " " + cart.getTaxAmt() + " " + cart.getDiscountAmt() + " " + cart.getTotalAmt());
        assertEquals("$0.00", text(R.id.deliverycharge));
        // the card bonus ($1 when paying by card) needs a total of 12.00; without the tacos it goes
        choose(R.id.paymentRecy, "Card");
        // Paying by card takes off the 1.00 bonus: 22.75 − 1.00 = 21.75.
        assertEquals("3.66 1.0 21.75", cart.getDiscountAmt() + " " + cart.getDiscount1Amt() + " " + cart.getTotalAmt());
        this.<RecyclerView>view(R.id.orderitems).getChildAt(0).findViewById(R.id.lineremove).performClick();
        // With only the horchatas left, pre-tax is 5.00, tax 0.4125 is kept as 0.41 and the
        // discount is 0.75, giving 5.00 + 0.41 − 0.75 = 4.66. That is under 12.00, so the bonus
        // becomes null.
        assertEquals("0.75 null 4.66", cart.getDiscountAmt() + " " + cart.getDiscount1Amt() + " " + cart.getTotalAmt());
    }

    @Test
    public void aServiceKeepsTheCouponAndALineChangeUnderItsMinimumDropsIt() throws Exception {
        open();
        click(R.id.Gocoupenapply);
        // The coupon screen is built from the intent the cart started, so it gets the same extras
        // the app passes.
        AppliedCouponActivity coupons = Robolectric.buildActivity(AppliedCouponActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView code = coupons.findViewById(R.id.promotext);
        code.setText("WELCOME10");
        ((ViewGroup) code.getParent()).getChildAt(2).performClick();
        CartData cart = AppSession.Companion.getCartdata();
        // WELCOME10 takes 10 % of 24.40.
        assertEquals(2.44, cart.getCouponAmt(), 0.0);
        // another service, then the one chosen, keeps it
        choose(R.id.serviceRecy, "Delivery");
        choose(R.id.serviceRecy, "Delivery");
        // With delivery, the total is 24.40 + 2.01 + 3.50 − 2.44 = 27.47.
        assertEquals("2.44 27.47", cart.getCouponAmt() + " " + cart.getTotalAmt());
        // without the tacos, 5.00 is under WELCOME10's 10.00 minimum
        this.<RecyclerView>view(R.id.orderitems).getChildAt(0).findViewById(R.id.lineremove).performClick();
        // Without the coupon, the total is 5.00 + 0.41 + 3.50 = 8.91.
        assertEquals("null 8.91", cart.getCouponAmt() + " " + cart.getTotalAmt());
    }

    /**
     * Every line starts at qty 2 with limits of 1 to 10, and its amt equals the unit price, the
     * price of one unit without add-ons.
     */
    private static OptionRepository line(long categoryId, long id, String name, long portionId, double unitPrice) {
        OptionRepository line = new OptionRepository();
        line.setCategoryId(categoryId);
        line.setId(id);
        line.setName(name);
        line.setPortionId(portionId);
        line.setQty(2);
        line.setMinQ(1L);
        line.setMaxQ(10L);
        line.setUnitPrice(unitPrice);
        line.setAmt(unitPrice);
        return line;
    }

    private void signIn(long custId) throws Exception {
        // Only the id goes into the stored profile; the sign-in refresh fetches the rest.
        new SharedPreferencesStore(RuntimeEnvironment.getApplication()).setProfile("{\"id\":" + custId + "}");
        open();
        // the sign-in refresh (getToken, DoLoginByCustId) comes back before the form is filled
        waitFor(() -> Long.valueOf(custId).equals(AppSession.Companion.getCartdata().getCustId()));
    }

    /** The home screen, on its cart tab. */
    private void open() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.selectTab(R.id.mycart);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails right away if the tab switch did not put CartFragment into the container.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL) instanceof CartFragment);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        // a frame, so that lists lay out their changed rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // requireView throws if the fragment has no view yet.
        return (V) home.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL).requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Drains the work the click queued, so the totals are updated before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    /** Clicks the row of the list that shows the text. */
    private void choose(int list, String label) {
        // Only rows currently laid out as children are searched, and the label is read from the
        // first child of each row. A row that is not laid out ends in the AssertionError below.
        RecyclerView rows = view(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0);
            if (row.getText().toString().equals(label)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * The text of the snackbar shown last. A snackbar waits for the one before it to slide out, so
     * the clock moves on by that animation first (well within the new one's 1.5 s).
     */
    private String snackbar() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<TextView> shown = new ArrayList<>();
        // Walks the whole decor view tree. The last snackbar text found in tree order counts as
        // the one shown last.
        collect(home.getWindow().getDecorView(), shown);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1).getText().toString();
    }

    private static void collect(View view, List<TextView> shown) {
        // The children of a match are not searched.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            shown.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private static EncryptedRequest encode(Object request) {
        // The Gson JSON goes through DateUtils.encodeString and is sent wrapped in an
        // EncryptedRequest.
        return new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(request)));
    }

    private static <T> T decode(ApiResponse reply, Class<T> type) {
        // Fails with the server's message unless the status is S.
        assertEquals(reply.getMessage(), "S", reply.getServiceStatus());
        // decodeJson reverses the encoding of the reply's data and parses it into the requested
        // type.
        return type.cast(CommonUtils.decodeJson(DateUtils.INSTANCE, reply.getData(), new Gson(), type, "reply"));
    }
}

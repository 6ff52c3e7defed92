/*
 * Tests the confirmation screen shown after an order is placed, running against a local ordering
 * server whose orders move one status step every second. Each test starts with a stored profile
 * and an empty order envelope and cart in AppSession. The first test fetches a real session token,
 * hands a one-item order to the cart's CheckoutPresenter, follows the confirmation screen it opens
 * until the order shows as confirmed, then checks the call button and the start-new-order reset.
 * The second test feeds single statuses straight to onOrderInfo on fresh screens and checks how
 * the timeline is coloured.
 */
package com.draneria.module.order_confirm_module;

import static com.draneria.module.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.Screens;
import com.draneria.module.home_module.HomeActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.calendar.CartFragment;
import app.calendar.CheckoutPresenter;
import app.calendar.cart.model.CartData;
import app.config.api.EncryptedRequest;
import app.config.network.OrderEnvelope;
import app.config.network.OrderPayload;
import app.config.session.AppSession;
import app.core.main.order.model.OrderInfoModel;
import app.di.ApiModule;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;
import app.storage.SharedPreferencesStore;
import app.util.CommonUtils;
import server.OrderingServer;
import server.OrderingServerTest;

/** The confirmation screen that follows a placed order. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {
    /**
     * Started before each test and stopped after it.
     */
    private OrderingServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // orders move one status step every second
        System.setProperty("server.statusStepSeconds", "1");
        server = OrderingServerTest.startAtBaseUrl();
        System.clearProperty("server.statusStepSeconds");
        app = RuntimeEnvironment.getApplication();
        // Profile id 5001 matches the custId of the order built later.
        new SharedPreferencesStore(app).setProfile("{\"id\":5001,\"globalUserId\":\"9001\"}");
        // Fresh session objects, so an order or cart left by an earlier test in the same process
        // cannot carry over.
        AppSession.Companion.setOrderdata(new OrderEnvelope());
        AppSession.Companion.setCartdata(new CartData());
    }

    @After
    public void stop() {
        // Screens are closed before the server stops.
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void placedOrderIsFollowedUntilConfirmedAndANewOrderStartsOnTheHomeTab() throws Exception {
        HomeActivity home = Screens.open(HomeActivity.class, null);
        HomeActivity.selectTab(R.id.mycart);
        // Idling commits the tab's fragment transaction before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CartFragment cart = (CartFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        // Using the fragment as owner returns the presenter that the cart fragment itself uses, if
        // it already created one.
        CheckoutPresenter checkout = new ViewModelProvider(cart).get(CheckoutPresenter.class);

        // the cart as checkout leaves it: a session token for the location and the order to send
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setAppCode("USA");
        tokenRequest.setData(new TokenData());
        // The mobUrl carries the location id 1001, the same id used for the order and the
        // restaurant.
        tokenRequest.getData().setMobUrl("1001");
        ApiModule module = new ApiModule();
        // The token request is serialised to JSON, encoded with encodeString, wrapped and sent;
        // blockingGet makes the call synchronous.
        String reply = module.provideApplicationRequest(module.provideApiInterface2())
                .getToken(new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(tokenRequest)))).blockingGet().getData();
        // The reply is decoded as a TokenResponse, and its tId goes on the envelope that checkout
        // sends.
        AppSession.Companion.getOrderdata().setTId(((TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, reply, new Gson(), TokenResponse.class, "token")).getTId());
        // as the cart and the schedule leave it (ASAP)
        CartData order = new Gson().fromJson("{custId:5001,locationId:1001,menuId:501,serviceId:1,paymentTypeId:2,timeSelection:0,"
                + "preTaxAmt:13.0,totalAmt:14.07,itemList:[{categoryId:11,id:1101,name:'Carnitas Taco',portionId:1,qty:4,unitPrice:3.25}]}", CartData.class);
        AppSession.Companion.setCartdata(order);
        // This phone number is the one the call button must dial later.
        AppSession.Companion.setRestrurent(new Gson().fromJson("{id:1001,tel:'(512) 555-0111'}", RestaurantData.class));
        AppSession.Companion.getOrderdata().setData(new OrderPayload());
        AppSession.Companion.getOrderdata().getData().setMOrderData(order);
        // Handing the envelope to the presenter places the order; the test then waits for the
        // screen it starts.
        checkout.setOrder(AppSession.Companion.getOrderdata());

        // peek leaves the intent queued; getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<OrderConfirmActivity> controller = Robolectric.buildActivity(OrderConfirmActivity.class, next).setup();
        OrderConfirmActivity confirm = controller.get();
        String number = AppSession.Companion.getCartdata().getOldOrderNumber();
        // The order number begins with the location id and a dash.
        assertTrue(number.startsWith("1001-"));
        assertEquals(number, ((TextView) confirm.findViewById(R.id.orderno)).getText().toString());

        TextView confirmed = confirm.findViewById(R.id.processtext);
        // Blue on the processing text marks Confirmed, so this waits for the server's one-second
        // steps to reach it.
        waitFor(() -> confirmed.getCurrentTextColor() == ContextCompat.getColor(app, R.color.colorblue));
        // the history reply and the last order's reply come in either order; the order is listed once
        Long placed = AppSession.Companion.getCartdata().getOldOrderId();
        // Exactly one history entry may carry the placed order's id, whichever reply arrives
        // first.
        assertEquals(1, AppSession.Companion.getProfiledata().getOrderHistory().stream().filter(o -> placed.equals(o.getOrderId())).count());

        // ACTION_CALL needs CALL_PHONE, so it is granted before the click.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        confirm.findViewById(R.id.calltoreturent).performClick();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent call = shadowOf(confirm).getNextStartedActivity();
        // Action and number are joined so one assertion checks both.
        assertEquals(Intent.ACTION_CALL + " tel:(512) 555-0111", call.getAction() + " " + call.getData());

        confirm.findViewById(R.id.statneworder).performClick();
        assertTrue(confirm.isFinishing());
        // Robolectric does not run the lifecycle itself after finish, so the controller tears the
        // activity down by hand.
        controller.pause().stop().destroy();
        // Both the stored cart and the in-memory cart must be empty for the new order.
        assertNull(new SharedPreferencesStore(app).getCart());
        assertTrue(AppSession.Companion.getCartdata().getItemList().isEmpty());
        // Idling lets home's tab change run before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.home, ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
    }

    /** Each server status lights the timeline up to its own step; Canceled swaps the rest for the cancel mark. */
    @Test
    public void statusTimelineFollowsTheServersStatus() throws Exception {
        // Open is drawn up to Received at once (the placed order has reached the restaurant)
        OrderConfirmActivity open = shown("Open");
        // Open colours the placed step in the primary colour and the received step yellow.
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), ((TextView) open.findViewById(R.id.placestext)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.colorYellow), ((TextView) open.findViewById(R.id.confirmedText)).getCurrentTextColor());
        // Kept as the colour of a step not yet reached, for comparison in the later cases.
        int gray = ((TextView) open.findViewById(R.id.processtext)).getCurrentTextColor();
        assertNotEquals(ContextCompat.getColor(app, R.color.colorblue), gray);

        OrderConfirmActivity confirmed = shown("Confirmed");
        assertEquals(ContextCompat.getColor(app, R.color.colorblue), ((TextView) confirmed.findViewById(R.id.processtext)).getCurrentTextColor());
        // At Confirmed, the end step keeps the colour of a step not yet reached.
        assertEquals(gray, ((TextView) confirmed.findViewById(R.id.endtext)).getCurrentTextColor());

        assertEquals(ContextCompat.getColor(app, R.color.color_green), ((TextView) shown("Delivered").findViewById(R.id.endtext)).getCurrentTextColor());

        OrderConfirmActivity canceled = shown("Canceled");
        // Only the cancel mark stays visible; the processing and end rows are hidden.
        assertEquals(View.VISIBLE, canceled.findViewById(R.id.cancelLay).getVisibility());
        assertEquals(View.GONE, canceled.findViewById(R.id.porcessinglay).getVisibility());
        assertEquals(View.GONE, canceled.findViewById(R.id.endlay).getVisibility());
    }

    /**
     * Opens a new confirmation screen and hands it an order info that carries only the given
     * status. It then advances the main looper by one second, so that updates posted with a delay
     * are drawn before the colours are read.
     */
    private OrderConfirmActivity shown(String status) {
        OrderConfirmActivity confirm = Screens.open(OrderConfirmActivity.class, null);
        confirm.onOrderInfo(new Gson().fromJson("{status:'" + status + "'}", OrderInfoModel.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return confirm;
    }
}

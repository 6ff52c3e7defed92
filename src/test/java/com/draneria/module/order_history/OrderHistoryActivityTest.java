/*
 * Tests the order history list, an order's details and reorder, against a local OrderingServer
 * whose order statuses move on every second. @Before seeds customer 5001 in shared preferences and
 * in the session, then places a second order through the real API: getToken, then startOrder. Each
 * request is JSON encoded with DateUtils, and each reply is decoded through
 * CommonUtils.decodeJson. With the seeded order and this one, history holds two orders. The tests
 * open history from the profile tab or directly, then follow the recorded intents.
 */
package com.draneria.module.order_history;

import static com.draneria.module.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.Screens;
import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.order_info_module.OrderInfoActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionRepository;
import app.core.main.cart.model.item.ItemAddOn;
import app.config.api.EncryptedRequest;
import app.config.network.OrderEnvelope;
import app.config.network.OrderPayload;
import app.config.session.AppSession;
import app.di.ApiModule;
import app.orders.model.ProfileData;
import app.repository.ApiRepository;
import app.restaurant.model.Restaurant;
import app.storage.DateUtils;
import app.storage.SharedPreferencesStore;
import app.util.CommonUtils;
import server.OrderingServer;
import server.OrderingServerTest;

/** Order history, an order's details and reorder, from the profile tab. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {
    private OrderingServer server;
    private Application app;
    private String placed;

    @Before
    public void start() throws Exception {
        // The property is set only around the start call. The server started here moves order
        // status every second, and later code never sees the property.
        System.setProperty("server.statusStepSeconds", "1");
        server = OrderingServerTest.startAtBaseUrl();
        System.clearProperty("server.statusStepSeconds");
        app = RuntimeEnvironment.getApplication();
        // The profile goes into preferences and into the session, so screens reading either one
        // find customer 5001.
        new SharedPreferencesStore(app).setProfile("{\"id\":5001,\"globalUserId\":\"9001\"}");
        AppSession.Companion.setOrderdata(new OrderEnvelope());
        AppSession.Companion.setCartdata(new CartData());
        AppSession.Companion.setProfiledata(new Gson().fromJson("{\"id\":5001,\"globalUserId\":\"9001\"}", ProfileData.class));
        // the customer's second order (the seed holds the first): two horchatas at Corner Table Downtown
        ApiModule module = new ApiModule();
        ApiRepository api = module.provideApplicationRequest(module.provideApiInterface2());
        TokenRequest tokenRequest = new TokenRequest();
        // The token request names the app code and the location's mobile URL, "1001".
        tokenRequest.setAppCode("USA");
        tokenRequest.setData(new TokenData());
        tokenRequest.getData().setMobUrl("1001");
        OrderEnvelope order = new OrderEnvelope();
        // The token reply is decoded into a TokenResponse, and its tId authorises the order.
        order.setTId(((TokenResponse) decode(api.getToken(encode(tokenRequest)).blockingGet().getData(), TokenResponse.class)).getTId());
        order.setData(new OrderPayload());
        // Gson parses this unquoted, single-quoted JSON in lenient mode. Two horchatas at 2.5 make
        // the 5.0 pre-tax amount; service 1 is pickup.
        order.getData().setMOrderData(new Gson().fromJson("{custId:5001,locationId:1001,menuId:501,serviceId:1,paymentTypeId:2,timeSelection:0,"
                + "preTaxAmt:5.0,totalAmt:5.41,itemList:[{categoryId:12,id:1201,name:'Horchata',portionId:3,qty:2,unitPrice:2.5}]}", CartData.class));
        // The reply data of startOrder is kept in placed.
        placed = api.startOrder(encode(order)).blockingGet().getData();
    }

    @After
    public void stop() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void historyListsNewestFirstAndARowOpensItsDetailsWithLiveStatus() throws Exception {
        HomeActivity home = Screens.open(HomeActivity.class, null);
        HomeActivity.selectTab(R.id.profile);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) Screens.withText(home.getWindow().getDecorView(), "Order history").getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderHistoryActivity.class.getName(), next.getComponent().getClassName());

        OrderHistoryActivity history = Screens.open(OrderHistoryActivity.class, next);
        RecyclerView orders = history.findViewById(R.id.recycleOrder);
        // Two orders: the seeded 1001-0001 and the one placed in start.
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        Screens.layout(history);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            TextView number = orders.getChildAt(i).findViewById(R.id.nameofretru);
            rows.add(number.getText().toString());
        }
        // Newest first: the order placed in start sits on top.
        assertEquals(List.of("Order#: 1001-0002", "Order#: 1001-0001"), rows);
        // the list follows the server: the new pickup order moves on to picked up
        waitFor(() -> {
            // The layout runs inside the poll so each check reads the row as rebound from the
            // latest status.
            Screens.layout(history);
            // contentEquals because getText returns a CharSequence, not a String.
            return "Order Picked-Up".contentEquals(((TextView) orders.getChildAt(0).findViewById(R.id.orderstatus)).getText());
        });

        orders.getChildAt(0).performClick();
        next = shadowOf(history).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        OrderInfoActivity info = Screens.open(OrderInfoActivity.class, next);
        TextView total = info.findViewById(R.id.gradtotle);
        // The details load asynchronously; the 5.41 total placed in start shows they have arrived.
        waitFor(() -> "$5.41".equals(total.getText().toString()));
        TextView end = info.findViewById(R.id.endtext);
        // The last status label turns color_green; with one-second steps this happens within the
        // wait.
        waitFor(() -> end.getCurrentTextColor() == ContextCompat.getColor(app, R.color.color_green));
        Screens.layout(info);
    }

    /** Reorder puts the order's lines, priced from the current menu, in a new cart and opens the restaurant. */
    @Test
    public void reorderRebuildsTheCartFromTheOrderAndTheMenu() throws Exception {
        OrderHistoryActivity history = Screens.open(OrderHistoryActivity.class, null);
        RecyclerView orders = history.findViewById(R.id.recycleOrder);
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        Screens.layout(history);
        // Row 1 is the older, seeded order, whose line carries the add-on.
        orders.getChildAt(1).performClick();
        OrderInfoActivity info = Screens.open(OrderInfoActivity.class, shadowOf(history).getNextStartedActivity());
        View reorder = info.findViewById(R.id.submitbtn);
        waitFor(() -> reorder.getVisibility() == View.VISIBLE);
        Screens.layout(info);
        // the line's add-on, with its option and modifier
        waitFor(() -> Screens.withText(info.getWindow().getDecorView(), "Salsa: Verde (Extra)") != null);
        reorder.performClick();

        List<String> lines = new ArrayList<>();
        // Items are kept as plain Objects, so each is cast to OptionRepository and its add-ons to
        // ItemAddOn.
        for (Object line : AppSession.Companion.getCartdata().getItemList()) {
            OptionRepository item = (OptionRepository) line;
            StringBuilder text = new StringBuilder(item.getName() + " portion " + item.getPortionId() + " x" + item.getQty() + " at " + item.getUnitPrice());
            for (Object addOn : item.getItemAddOnList()) {
                for (AddOnOption option : ((ItemAddOn) addOn).getAddOnOptions()) {
                    text.append(" + ").append(((ItemAddOn) addOn).getName()).append(" ").append(option.getName())
                            .append(" ").append(option.getAddOnOptionModifier1().getText());
                }
            }
            lines.add(text.toString());
        }
        // The taco's 8.95 comes from the current menu, as the test's comment says; the horchata
        // keeps 2.5.
        assertEquals(List.of("Carnitas Taco portion 2 x1 at 8.95 + Salsa Verde Extra", "Horchata portion 3 x2 at 2.5"), lines);
        assertEquals(Long.valueOf(1001), AppSession.Companion.getCartdata().getLocationId());
        // Reorder starts the restaurant screen with the location as a Serializable "data" extra.
        Intent restaurant = shadowOf(info).getNextStartedActivity();
        assertEquals(ResturantActivity.class.getName(), restaurant.getComponent().getClassName());
        assertEquals(1001L, ((Restaurant) restaurant.getSerializableExtra("data")).getId());
        assertTrue(info.isFinishing());
        // Reorder closes both the details and the history screens.
        assertTrue(history.isFinishing());
    }

    private static EncryptedRequest encode(Object request) {
        return new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(request)));
    }

    private static Object decode(String data, Class<?> type) {
        // "reply" is the label given to decodeJson together with the target type.
        return CommonUtils.decodeJson(DateUtils.INSTANCE, data, new Gson(), type, "reply");
    }
}

/*
 * Drives the app's ApiRepository, built through ApiModule, against a local OrderingServer
 * listening where AppConfig's base URL points. Each request is built from the app's own models,
 * encoded into an EncryptedRequest and sent with blockingGet. A reply must carry service status
 * "S" before its data is decoded into a model. One server and one repository serve every test;
 * they are started before the first test and the server is stopped after the last.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.checkout.order.OrderResponse;
import app.calendar.option.model.OptionRepository;
import app.config.ApiResponse;
import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.network.OrderEnvelope;
import app.config.network.OrderPayload;
import app.di.ApiModule;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.profile.HistoryRequest;
import app.repository.ApiRepository;
import app.restaurant.model.RegionData;
import app.restaurant.model.Restaurant;
import app.storage.DateUtils;
import app.util.CommonUtils;

/** The app's ApiRepository, as ApiModule builds it, against the stand-in server. */
public class OrderingServerTest {
    private static OrderingServer server;
    private static ApiRepository api;

    @BeforeClass
    public static void startServer() throws IOException {
        server = startAtBaseUrl();
        ApiModule module = new ApiModule();
        api = module.provideApplicationRequest(module.provideApiInterface2());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * AppConfig reads app.base.url once, when it is first loaded: point it at a free port, then
     * start the server on the port AppConfig holds (another test may have loaded it already).
     */
    public static OrderingServer startAtBaseUrl() throws IOException {
        // Port 0 lets the OS pick a free port; the socket closes at the end of the block, which
        // frees the port for the server to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        // The port is read back from AppConfig, not from the socket. If AppConfig was loaded
        // earlier, the property set above is ignored and the server follows the URL AppConfig
        // kept.
        return OrderingServer.start(URI.create(AppConfig.INSTANCE.getBASE_URL()).getPort(), OrderingServer.seedFile());
    }

    @Test
    public void getTokenThenGetChainDetailReadsTheChainsLocations() {
        TokenRequest request = new TokenRequest();
        request.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
        request.setMobUrl("http://www.ordering.example/?id=DemoEatery");
        TokenData data = new TokenData();
        data.setMobUrl("DemoEatery");
        data.setTraceId("");
        request.setData(data);
        // blockingGet waits for the reply, so each call finishes before the next one is built.
        ApiResponse reply = api.getToken(new EncryptedRequest(CommonUtils.encodeJson(request, "token", DateUtils.INSTANCE))).blockingGet();
        assertEquals("S", reply.getServiceStatus());
        TokenResponse token = (TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, reply.getData(), new Gson(), TokenResponse.class, "token");
        assertEquals(Long.valueOf(1001), token.getLocationId());

        // the same request object goes on to the chain, as ChainLocationPresenter sends it
        request.setTId(token.getTId());
        request.setAppCode(null);
        request.setMobUrl(null);
        // data is the same object set into request above, so chainId lands in the next call. Its
        // mobUrl "DemoEatery" is still set there, while the cleared app code and URL and the added
        // tId change the outer request.
        data.setChainId(32923L);
        reply = api.getChainDetail(new EncryptedRequest(CommonUtils.encodeJson(request, "chain", DateUtils.INSTANCE))).blockingGet();
        assertEquals("S", reply.getServiceStatus());
        RegionData region = (RegionData) CommonUtils.decodeJson(DateUtils.INSTANCE, reply.getData(), new Gson(), RegionData.class, "region");

        assertEquals("Corner Table Kitchens", region.getName());
        // Each location is flattened to "id urlName city active", with " unlinked" added when
        // isUnlinkedForPortal is true, e.g. "1005 TestKitchen Austin True unlinked". List equality
        // is order-sensitive, so the locations must also arrive in this order.
        List<String> locations = new ArrayList<>();
        for (Restaurant location : region.getLocationList()) {
            locations.add(location.getId() + " " + location.getUrlName() + " " + location.getAddress().getCity()
                    + " " + location.getActive() + (location.isUnlinkedForPortal() ? " unlinked" : ""));
        }
        assertEquals(List.of("1001 DemoEatery Austin True", "1002 SampleDiner Austin True", "1003 DemoBistro Austin True",
                "1004 AirportKitchen Austin False", "1005 TestKitchen Austin True unlinked"), locations);
    }

    @Test
    public void placedOrderIsFollowedAndAnOffMenuItemIsRefused() {
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setAppCode("USA");
        TokenData tokenData = new TokenData();
        tokenData.setMobUrl("1001");
        tokenRequest.setData(tokenData);
        // decode asserts status "S" first, so a refused token fails here with the server's
        // message.
        String tId = decode(api.getToken(encode(tokenRequest)).blockingGet(), TokenResponse.class).getTId();

        CartData cart = new CartData();
        cart.setCustId(5002L);
        cart.setLocationId(1001L);
        cart.setMenuId(501L);
        cart.setServiceId(1L);
        cart.setPaymentTypeId(2L);
        OptionRepository taco = new OptionRepository();
        taco.setCategoryId(11L);
        taco.setId(1101L);
        taco.setName("Carnitas Taco");
        taco.setPortionId(1L);
        taco.setQty(2);
        taco.setUnitPrice(3.25);
        cart.getItemList().add(taco);
        // The pre-tax 6.5 is qty 2 × unit price 3.25. The total 7.04 is what getLastOrder must
        // report back below.
        cart.setPreTaxAmt(6.5);
        cart.setTotalAmt(7.04);
        OrderEnvelope order = new OrderEnvelope();
        order.setTId(tId);
        order.setData(new OrderPayload());
        order.getData().setMOrderData(cart);
        String orderNumber = decode(api.startOrder(encode(order)).blockingGet(), OrderResponse.class).getOrderNumber();
        assertNotNull(orderNumber);

        TokenRequest lastOrder = new TokenRequest();
        lastOrder.setTId(tId);
        lastOrder.setData(new TokenData());
        lastOrder.getData().setCustId(5002L);
        OrderSummary last = decode(api.getLastOrder(encode(lastOrder)).blockingGet(), OrderSummary.class);
        // Joining number, status and total into one string makes a failure show all three at once;
        // the new order must read back as Open with 7.04.
        assertEquals(orderNumber + " Open 7.04", last.getOrderNumber() + " " + last.getStatus() + " " + last.getTotalAmt());

        // the seeded order of customer 9001, placed two days ago, has gone all the way
        HistoryRequest history = new HistoryRequest();
        // The history call takes AppConfig's APPTOKEN as tId, not the token fetched above.
        history.setTId(AppConfig.INSTANCE.getAPPTOKEN());
        history.setData(new HistoryRequest.HistoryRequestData());
        history.getData().setGlobalUserId("9001");
        ProfileData profile = decode(api.getCustOrderHistory(encode(history)).blockingGet(), ProfileData.class);
        assertEquals("Delivered", profile.getOrderHistory().get(0).getStatus());

        // taco is the same object held in cart's item list inside order, so this changes the order
        // sent next. Its name stays "Carnitas Taco", which the refusal text quotes.
        taco.setId(9999L);
        // decode cannot be used here because it asserts "S". The refusal still carries data:
        // status "F", a message, and an OrderResponse whose first error names the item.
        ApiResponse refused = api.startOrder(encode(order)).blockingGet();
        assertEquals("F The order was not placed", refused.getServiceStatus() + " " + refused.getMessage());
        assertEquals("Carnitas Taco is not on the menu",
                ((OrderResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, refused.getData(), new Gson(), OrderResponse.class, "refused"))
                        .getErrorInfo().get(0).getText());
    }

    /**
     * Unlike the first test's CommonUtils.encodeJson with a label, this encodes any model's Gson
     * JSON directly with DateUtils.encodeString.
     */
    private static EncryptedRequest encode(Object request) {
        return new EncryptedRequest(DateUtils.INSTANCE.encodeString(new Gson().toJson(request)));
    }

    /**
     * The server's message becomes the failure text when the status is not "S". type.cast turns
     * the Object from decodeJson into T, throwing ClassCastException if it is another type.
     */
    private static <T> T decode(ApiResponse reply, Class<T> type) {
        assertEquals(reply.getMessage(), "S", reply.getServiceStatus());
        return type.cast(CommonUtils.decodeJson(DateUtils.INSTANCE, reply.getData(), new Gson(), type, "reply"));
    }
}

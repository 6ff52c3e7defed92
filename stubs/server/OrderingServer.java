// Stand-in for the ordering backend behind app.repository.ApiService, which can't be had here.
// Every call is a POST to <base URL><method name> with the body {"data": <Base64 of the request
// JSON>} and is answered with {"serviceStatus", "message", "data"}, data again Base64 JSON (the
// DateUtils.encodeString form). The chain, its locations, menus and customers come from
// seed.json; tokens, orders, feedback and push registrations are kept in memory. Customers keep
// their passwords here; one-time codes are sent nowhere (no mail, no text) but kept by mobile
// number, where oneTimeCode() reads them.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class OrderingServer {

    private static final String[] STATUSES = {"Open", "Received", "Confirmed", "Delivered"};
    // ApiService methods that no line of the app calls; their request shapes are unknown.
    private static final String[] NOT_SERVED = {"CheckAccountExists", "checkGoogleAccountExists",
            "loginByGlobleUserId", "setTempOrder", "updateCoupon"};
    private static final DateTimeFormatter CREATED_ON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private interface Endpoint {
        JsonElement answer(JsonObject request);
    }

    /** A failed call: its message goes back with a non-"S" status, data (if any) beside it. */
    private static final class ApiError extends RuntimeException {
        final JsonElement data;

        ApiError(String message, JsonElement data) {
            super(message);
            this.data = data;
        }

        ApiError(String message) {
            this(message, null);
        }
    }

    private record Session(Long locationId, String globalUserId) {
    }

    private static final class Order {
        long id;
        String number;
        JsonObject cart;
        JsonObject location;
        long placedAt;
        JsonObject feedback;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<String> appTokens = new ArrayList<>();
    private final List<String> appCodes = new ArrayList<>();
    private final JsonObject chain;
    private final ZoneId zone;
    private final long stepMillis;
    private final Map<Long, JsonObject> locations = new LinkedHashMap<>();
    private final Map<Long, JsonObject> menus = new HashMap<>();
    private final Map<Long, JsonObject> paymentTypes = new HashMap<>();
    private final Map<Long, JsonObject> services = new HashMap<>();
    private final Map<Long, JsonObject> coupons = new HashMap<>();
    private final Map<Long, JsonObject> discounts = new HashMap<>();
    private final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> pushTokens = new HashMap<>();
    private final Map<String, String> oneTimeCodes = new HashMap<>();
    private final java.util.Random random = new java.util.Random();
    private Path images;
    private long lastOrderId = 700000;
    // Card charges are billing: refused unless a test's own call approves them.
    private boolean cardChargesApproved;

    private OrderingServer(JsonObject seed, int port) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("appTokens")) appTokens.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("appCodes")) appCodes.add(e.getAsString());
        chain = seed.getAsJsonObject("chain");
        zone = ZoneId.of(seed.get("zone").getAsString());
        stepMillis = 1000L * Long.getLong("server.statusStepSeconds", seed.get("statusStepSeconds").getAsLong());
        index(seed, "locations", locations);
        index(seed, "menus", menus);
        index(seed, "paymentTypes", paymentTypes);
        index(seed, "services", services);
        index(seed, "coupons", coupons);
        index(seed, "discounts", discounts);
        index(seed, "customers", customers);
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject past = e.getAsJsonObject();
            long placedAt = System.currentTimeMillis() - 60_000L * past.get("placedMinutesAgo").getAsLong();
            place(past.getAsJsonObject("mOrderData"), placedAt);
        }

        endpoints.put("getToken", this::getToken);
        endpoints.put("getChainDetail", this::getChainDetail);
        endpoints.put("getLocationDetail", this::getLocationDetail);
        endpoints.put("getLocationMobURL", this::getLocationMobURL);
        endpoints.put("getMenu", this::getMenu);
        endpoints.put("DoLoginByCustId", this::doLoginByCustId);
        endpoints.put("LogoutByCustId", this::logoutByCustId);
        endpoints.put("saveFCMByCustId", this::saveFCMByCustId);
        endpoints.put("getCustOrderHistory", this::getCustOrderHistory);
        endpoints.put("getLastOrder", this::getLastOrder);
        endpoints.put("getOrderInfo", this::getOrderInfo);
        endpoints.put("startOrder", this::startOrder);
        endpoints.put("savefeedBack", this::savefeedBack);
        endpoints.put("doLogin", this::doLogin);
        endpoints.put("doFBLogin", this::socialLogin);
        endpoints.put("doGoogleLogin", this::socialLogin);
        endpoints.put("sendSignupOTP", this::sendSignupOTP);
        endpoints.put("newUser", this::newUser);
        endpoints.put("sendForgetPasswordOTP", this::sendForgetPasswordOTP);
        endpoints.put("resetPasswordOTP", this::resetPasswordOTP);
        endpoints.put("setUserAddress", this::setUserAddress);
        endpoints.put("getUserCoupons", this::getUserCoupons);
        for (String name : NOT_SERVED) {
            endpoints.put(name, request -> {
                throw new ApiError(name + " is not offered by this server");
            });
        }

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free one) with the seed file at the path. */
    public static OrderingServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        OrderingServer server = new OrderingServer(seed, port);
        server.images = seedFile.toAbsolutePath().resolveSibling("images");
        server.http.start();
        return server;
    }

    /** The seed file: system property server.seed, else stubs/server/seed.json under the working dir. */
    public static Path seedFile() {
        return Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Port: first argument, else system property server.port, else 8080; the recording stand-in beside it. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        OrderingServer server = start(port, seedFile());
        System.out.println("Ordering stand-in listening on http://localhost:" + server.port() + "/");
        RecordingServer.main(new String[0]);
    }

    // ---- transport -------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestURI().getPath().startsWith("/images/") && "GET".equals(exchange.getRequestMethod())) {
                serveImage(exchange);
                return;
            }
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(endpoint == null ? 404 : 405, -1);
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement data = endpoint.answer(readRequest(exchange.getRequestBody()));
                reply.addProperty("serviceStatus", "S");
                reply.addProperty("message", "Success");
                reply.addProperty("data", encode(data));
            } catch (ApiError e) {
                reply.addProperty("serviceStatus", "F");
                reply.addProperty("message", e.getMessage());
                if (e.data != null) reply.addProperty("data", encode(e.data));
            } catch (RuntimeException e) {
                // A request this server can't make sense of: the app sees "HTTP 500".
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The seed's pictures (menu items, payment icons), named in it as "~/images/<file>". */
    private void serveImage(HttpExchange exchange) throws IOException {
        Path file = images.resolve(exchange.getRequestURI().getPath().substring("/images/".length())).normalize();
        if (!file.startsWith(images) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject readRequest(InputStream in) throws IOException {
        String envelope = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        try {
            String data = JsonParser.parseString(envelope).getAsJsonObject().get("data").getAsString();
            String json = new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("Malformed request");
        }
    }

    private String encode(JsonElement data) {
        return Base64.getEncoder().encodeToString(gson.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    /** The caller's token: tId (feedback sends tid), either an app token or one from getToken. */
    private Session session(JsonObject request) {
        String token = str(request, request.has("tid") ? "tid" : "tId");
        if (token != null && appTokens.contains(token)) return new Session(null, null);
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new ApiError("Invalid token");
        return session;
    }

    // ---- endpoints -------------------------------------------------------------------------------

    private JsonElement getToken(JsonObject request) {
        if (!appCodes.contains(str(request, "appCode"))) throw new ApiError("Unknown app code");
        JsonObject data = obj(request, "data");
        String mobUrl = str(data, "mobUrl");
        if (mobUrl == null || mobUrl.isEmpty()) {
            String url = str(request, "mobUrl");
            mobUrl = url == null ? null : url.substring(url.indexOf("id=") + 3);
        }
        JsonObject location = locationByUrl(mobUrl);
        if (location == null) throw new ApiError("No location at " + mobUrl);
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(id(location), str(data, "globalUserId")));
        JsonObject reply = new JsonObject();
        reply.addProperty("tId", token);
        reply.addProperty("locationId", id(location));
        return reply;
    }

    private JsonElement getChainDetail(JsonObject request) {
        session(request);
        Long chainId = lng(obj(request, "data"), "chainId");
        if (chainId == null || chainId != chain.get("id").getAsLong()) throw new ApiError("Unknown chain " + chainId);
        JsonArray list = new JsonArray();
        for (JsonObject location : locations.values()) list.add(chainEntry(location));
        JsonObject region = new JsonObject();
        region.add("name", chain.get("name"));
        region.add("tel", chain.get("tel"));
        region.add("locationList", list);
        return region;
    }

    private JsonElement getLocationDetail(JsonObject request) {
        Session session = session(request);
        JsonObject data = obj(request, "data");
        JsonObject location = locations.get(lng(data, "locationId"));
        if (location == null) location = locationByUrl(str(data, "mobUrl"));
        if (location == null && session.locationId() != null) location = locations.get(session.locationId());
        if (location == null) throw new ApiError("Unknown location");
        if (!takesOrders(location)) throw new ApiError(str(location, "name") + " is not taking orders");
        return locationDetail(location);
    }

    private JsonElement getLocationMobURL(JsonObject request) {
        session(request);
        Long locationId = lng(obj(request, "data"), "locationId");
        JsonObject location = locations.get(locationId);
        if (location == null) throw new ApiError("Unknown location " + locationId);
        return location.get("urlName");
    }

    private JsonElement getMenu(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        Long menuId = lng(data, "menuId");
        JsonObject menu = menus.get(menuId);
        if (menu == null) throw new ApiError("Unknown menu " + menuId);
        JsonObject location = locations.get(lng(data, "locationId"));
        if (location != null && !ids(location, "menuIds").contains(menuId)) {
            throw new ApiError(str(menu, "name") + " is not served at " + str(location, "name"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("menuId", menuId);
        reply.add("catList", menu.get("catList"));
        return reply;
    }

    private JsonElement doLoginByCustId(JsonObject request) {
        session(request);
        return profile(customer(lng(obj(request, "data"), "custId")));
    }

    private JsonElement logoutByCustId(JsonObject request) {
        session(request);
        long custId = id(customer(lng(obj(request, "data"), "custId")));
        pushTokens.values().removeIf(registration -> lng(registration, "custId") == custId);
        return new JsonObject();
    }

    /** The push token registered for a device, or null. */
    public synchronized String pushToken(String deviceId) {
        JsonObject registration = pushTokens.get(deviceId);
        return registration == null ? null : registration.get("FCMToken").getAsString();
    }

    /** For tests only: let card charges (a "CC" payment type, which wallet payments are sent as) pass or not. */
    public synchronized void approveCardCharges(boolean approved) {
        cardChargesApproved = approved;
    }

    /** A copy of the customer's address book. */
    public synchronized JsonArray addressBook(long custId) {
        return arr(customer(custId), "addressBook").deepCopy();
    }

    private JsonElement saveFCMByCustId(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        Long custId = lng(data, "custId");
        // The app sends customer 0 when no one is signed in.
        if (custId != null && custId != 0) customer(custId);
        String fcmToken = str(data, "FCMToken");
        if (fcmToken == null || fcmToken.isEmpty()) throw new ApiError("Push token is missing");
        String deviceId = str(data, "deviceId") != null ? str(data, "deviceId") : fcmToken;
        JsonObject registration = new JsonObject();
        registration.addProperty("custId", custId == null ? 0 : custId);
        registration.addProperty("FCMToken", fcmToken);
        registration.addProperty("deviceId", deviceId);
        registration.addProperty("deviceType", str(data, "deviceType"));
        pushTokens.put(deviceId, registration);
        return registration;
    }

    private JsonElement getCustOrderHistory(JsonObject request) {
        session(request);
        String globalUserId = str(obj(request, "data"), "globalUserId");
        for (JsonObject customer : customers.values()) {
            if (str(customer, "globalUserId").equals(globalUserId)) return profile(customer);
        }
        throw new ApiError("Unknown customer " + globalUserId);
    }

    /** Adds the address to the customer's address book, or replaces the entry with its addressId. */
    private JsonElement setUserAddress(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        JsonObject customer = customer(lng(data, "custId"));
        for (String key : new String[]{"addr1", "city", "state", "zip"}) {
            String value = str(data, key);
            if (value == null || value.trim().isEmpty()) throw new ApiError("The address needs " + key);
        }
        JsonArray book = arr(customer, "addressBook");
        customer.add("addressBook", book);
        String id = str(data, "addressId");
        if (id == null) {
            long last = 0;
            for (JsonElement e : book) last = Math.max(last, lng(e.getAsJsonObject(), "custAddressBookId"));
            id = String.valueOf(last + 1);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("custAddressBookId", id);
        entry.addProperty("fName", str(data, "name"));
        entry.addProperty("telephone", str(data, "telephone"));
        for (String key : new String[]{"addr1", "addr2", "instructions", "city", "state", "zip", "latitude", "longitude", "custAddressName"}) {
            entry.add(key, data.get(key));
        }
        for (int i = 0; i < book.size(); i++) {
            if (id.equals(str(book.get(i).getAsJsonObject(), "custAddressBookId"))) {
                book.set(i, entry);
                return entry;
            }
        }
        book.add(entry);
        return entry;
    }

    /** The customer's own coupons (not Generic), as the app keeps them (ValidCoupon). */
    private JsonElement getUserCoupons(JsonObject request) {
        session(request);
        JsonObject reply = new JsonObject();
        reply.add("validcoupon", arr(customer(lng(obj(request, "data"), "custId")), "coupons"));
        return reply;
    }

    private JsonElement getLastOrder(JsonObject request) {
        session(request);
        List<Order> history = ordersOf(id(customer(lng(obj(request, "data"), "custId"))));
        if (history.isEmpty()) throw new ApiError("No orders yet");
        return summary(history.get(0));
    }

    private JsonElement getOrderInfo(JsonObject request) {
        session(request);
        Long orderId = lng(obj(request, "data"), "orderId");
        Order order = orders.get(orderId);
        if (order == null) throw new ApiError("Unknown order " + orderId);
        return orderInfo(order);
    }

    private JsonElement startOrder(JsonObject request) {
        session(request);
        JsonObject cart = obj(obj(request, "data"), "mOrderData");
        List<String> errors = cart == null ? List.of("The order is empty") : check(cart);
        JsonObject reply = new JsonObject();
        JsonArray errorInfo = new JsonArray();
        for (String text : errors) {
            JsonObject error = new JsonObject();
            error.addProperty("text", text);
            errorInfo.add(error);
        }
        reply.add("errorInfo", errorInfo);
        if (!errors.isEmpty()) throw new ApiError("The order was not placed", reply);
        reply.addProperty("orderNumber", place(cart, System.currentTimeMillis()).number);
        JsonObject coupon = couponOf(cart);
        if (coupon != null) coupon.addProperty("usageCountLeft", lng(coupon, "usageCountLeft") - 1);
        return reply;
    }

    /** The feedback stored against an order, or null. */
    public synchronized JsonObject feedback(String orderNumber) {
        for (Order order : orders.values()) {
            if (order.number.equals(orderNumber)) return order.feedback;
        }
        return null;
    }

    private JsonElement savefeedBack(JsonObject request) {
        session(request);
        JsonObject feedback = obj(obj(request, "data"), "feedbackData");
        String orderNumber = str(feedback, "orderNumber");
        Order order = null;
        for (Order o : orders.values()) {
            if (o.number.equals(orderNumber)) order = o;
        }
        if (order == null) throw new ApiError("Unknown order " + orderNumber);
        if (order.feedback != null) throw new ApiError("Feedback for order " + orderNumber + " was already sent");
        for (int i = 1; i <= 5; i++) {
            String answer = str(feedback, "answer" + i);
            // a rating bar left untouched sends 0
            if (answer == null || !answer.matches("[1-5]")) throw new ApiError("Please rate every question");
        }
        order.feedback = feedback.deepCopy();
        JsonObject reply = new JsonObject();
        reply.addProperty("orderNumber", orderNumber);
        return reply;
    }

    // ---- accounts (app/profile/AccountRequest.java: tId and a UserProfile) ------------------------

    /** The one-time code last sent to a mobile number, or null. */
    public synchronized String oneTimeCode(String tel) {
        return oneTimeCodes.get(tel);
    }

    private JsonElement doLogin(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        JsonObject customer = customerByEmail(str(data, "eMail"));
        if (customer == null || !Objects.equals(str(customer, "password"), str(data, "password"))) {
            throw new ApiError("Wrong email or password");
        }
        return profile(customer);
    }

    /** Facebook and Google sign-in: the service vouched for the email, new emails get an account. */
    private JsonElement socialLogin(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        JsonObject customer = customerByEmail(str(data, "eMail"));
        return profile(customer != null ? customer : addCustomer(data));
    }

    private JsonElement sendSignupOTP(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        if (customerByEmail(str(data, "eMail")) != null) throw new ApiError("An account with this email already exists");
        return sendCode(str(data, "tel"));
    }

    private JsonElement newUser(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        checkCode(data);
        if (customerByEmail(str(data, "eMail")) != null) throw new ApiError("An account with this email already exists");
        oneTimeCodes.remove(str(data, "tel"));
        return profile(addCustomer(data));
    }

    private JsonElement sendForgetPasswordOTP(JsonObject request) {
        session(request);
        String tel = str(obj(request, "data"), "tel");
        if (customerByTel(tel) == null) throw new ApiError("No account has this mobile number");
        return sendCode(tel);
    }

    private JsonElement resetPasswordOTP(JsonObject request) {
        session(request);
        JsonObject data = obj(request, "data");
        checkCode(data);
        JsonObject customer = customerByTel(str(data, "tel"));
        if (customer == null) throw new ApiError("No account has this mobile number");
        customer.addProperty("password", str(data, "password"));
        oneTimeCodes.remove(str(data, "tel"));
        return new JsonObject();
    }

    private JsonElement sendCode(String tel) {
        if (tel == null || !tel.matches("[0-9]{10}")) throw new ApiError("Enter a 10-digit mobile number");
        oneTimeCodes.put(tel, String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
        JsonObject reply = new JsonObject();
        reply.addProperty("tel", tel);
        return reply;
    }

    private void checkCode(JsonObject data) {
        String code = oneTimeCodes.get(str(data, "tel"));
        if (code == null || !code.equals(str(data, "OTP"))) throw new ApiError("The code is not right");
    }

    private JsonObject addCustomer(JsonObject data) {
        long id = 0;
        for (long known : customers.keySet()) id = Math.max(id, known);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", ++id);
        customer.addProperty("globalUserId", String.valueOf(id + 4000));
        customer.add("fName", data.get("fName"));
        customer.add("lName", data.get("lName"));
        customer.add("email", data.get("eMail"));
        customer.add("username", data.get("eMail"));
        customer.add("tel", data.get("tel"));
        customer.addProperty("loyaltyPoints", "0");
        customer.add("addressBook", new JsonArray());
        customer.add("password", data.get("password"));
        customers.put(id, customer);
        return customer;
    }

    private JsonObject customerByEmail(String email) {
        for (JsonObject customer : customers.values()) {
            if (str(customer, "email").equalsIgnoreCase(email)) return customer;
        }
        return null;
    }

    private JsonObject customerByTel(String tel) {
        for (JsonObject customer : customers.values()) {
            if (Objects.equals(str(customer, "tel"), tel)) return customer;
        }
        return null;
    }

    // ---- orders ----------------------------------------------------------------------------------

    /** What stops the cart from being placed, as the texts the app lists to the customer. */
    private List<String> check(JsonObject cart) {
        List<String> errors = new ArrayList<>();
        JsonObject location = locations.get(lng(cart, "locationId"));
        if (location == null) return List.of("Unknown location");
        String place = str(location, "name");
        if (!takesOrders(location)) errors.add(place + " is not taking orders");
        Long menuId = lng(cart, "menuId");
        JsonObject menu = ids(location, "menuIds").contains(menuId) ? menus.get(menuId) : null;
        if (menu == null) errors.add("The menu is not served at " + place);
        JsonArray items = cart.has("itemList") ? cart.getAsJsonArray("itemList") : new JsonArray();
        if (items.isEmpty()) errors.add("The cart is empty");
        for (JsonElement e : items) {
            if (menu != null) checkItem(menu, e.getAsJsonObject(), errors);
        }
        JsonObject service = ids(location, "serviceIds").contains(lng(cart, "serviceId"))
                ? services.get(lng(cart, "serviceId")) : null;
        if (service == null) {
            errors.add("Choose a service offered at " + place);
        } else {
            if (dbl(cart, "preTaxAmt") < service.get("minOrder").getAsDouble()) {
                errors.add(String.format(Locale.US, "The minimum order for %s is $%.2f",
                        str(service, "name"), service.get("minOrder").getAsDouble()));
            }
            if ("Delivery".equalsIgnoreCase(str(service, "name"))) {
                String addr1 = str(obj(cart, "deliveryInfo"), "addr1");
                if (addr1 == null || addr1.isEmpty()) errors.add("Enter a delivery address");
            }
        }
        Long paymentTypeId = lng(cart, "paymentTypeId");
        if (paymentTypeId == null || !ids(location, "paymentTypeIds").contains(paymentTypeId)) {
            errors.add("Choose a payment type accepted at " + place);
        } else if (!cardChargesApproved && "CC".equals(str(paymentTypes.get(paymentTypeId), "type"))) {
            errors.add("The card payment was declined");
        }
        return errors;
    }

    private void checkItem(JsonObject menu, JsonObject item, List<String> errors) {
        Long itemId = lng(item, "id");
        Long qty = lng(item, "qty");
        for (JsonElement c : menu.getAsJsonArray("catList")) {
            JsonObject category = c.getAsJsonObject();
            for (JsonElement m : category.getAsJsonArray("itemList")) {
                JsonObject menuItem = m.getAsJsonObject();
                if (!Objects.equals(itemId, lng(menuItem, "id"))) continue;
                String name = str(menuItem, "name");
                String portion = null;
                for (int p = 1; p <= 6; p++) {
                    JsonObject size = obj(category, "p" + p);
                    if (size != null && menuItem.has("p" + p) && lng(size, "id").equals(lng(item, "portionId"))) {
                        portion = "p" + p;
                    }
                }
                if (portion == null) errors.add("Choose a size for " + name);
                if (qty == null || qty < lng(menuItem, "minQ") || qty > lng(menuItem, "maxQ")) {
                    errors.add(name + ": quantity must be from " + lng(menuItem, "minQ") + " to " + lng(menuItem, "maxQ"));
                }
                for (JsonElement a : arr(item, "itemAddOnList")) {
                    JsonObject addOn = a.getAsJsonObject();
                    for (JsonElement o : arr(addOn, "addOnOptions")) {
                        if (!offersOption(menuItem, lng(addOn, "itemAddOnId"), lng(o.getAsJsonObject(), "id"))) {
                            errors.add(str(o.getAsJsonObject(), "name") + " is not available with " + name);
                        }
                    }
                }
                return;
            }
        }
        errors.add(str(item, "name") + " is not on the menu");
    }

    private boolean offersOption(JsonObject menuItem, Long addOnId, Long optionId) {
        for (JsonElement a : arr(menuItem, "addOnList")) {
            if (!Objects.equals(lng(a.getAsJsonObject(), "itemAddOnId"), addOnId)) continue;
            for (JsonElement o : arr(a.getAsJsonObject(), "addOnOptions")) {
                if (Objects.equals(lng(o.getAsJsonObject(), "id"), optionId)) return true;
            }
        }
        return false;
    }

    private Order place(JsonObject cart, long placedAt) {
        Order order = new Order();
        order.id = ++lastOrderId;
        order.cart = cart.deepCopy();
        order.location = locations.get(lng(cart, "locationId"));
        order.number = String.format(Locale.US, "%d-%04d", id(order.location), order.id % 10000);
        order.placedAt = placedAt;
        orders.put(order.id, order);
        return order;
    }

    /** Open, then one step further every statusStepSeconds after placing, up to Delivered. */
    private String status(Order order) {
        long steps = (System.currentTimeMillis() - order.placedAt) / Math.max(1, stepMillis);
        return STATUSES[(int) Math.min(STATUSES.length - 1, steps)];
    }

    private String createdOn(Order order) {
        JsonObject offset = obj(order.location, "timeZone");
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(order.placedAt), zone)
                .plusHours(lng(offset, "hoursDifference")).plusMinutes(lng(offset, "minutesDifference"))
                .format(CREATED_ON);
    }

    private List<Order> ordersOf(long custId) {
        List<Order> history = new ArrayList<>();
        for (Order order : orders.values()) {
            Long owner = lng(order.cart, "custId");
            if (owner != null && owner == custId) history.add(0, order);
        }
        return history;
    }

    /** OrderSummary (app/orders/model/OrderSummary.java). */
    private JsonObject summary(Order order) {
        JsonObject cart = order.cart;
        JsonObject s = new JsonObject();
        s.addProperty("OrderId", order.id);
        s.addProperty("Status", status(order));
        s.addProperty("CreatedOn", createdOn(order));
        s.addProperty("TotalAmt", dbl(cart, "totalAmt"));
        s.addProperty("DiscountAmt", amount(cart, "discountAmt"));
        s.addProperty("PaymentType", str(paymentTypes.get(lng(cart, "paymentTypeId")), "type"));
        JsonObject customer = customers.get(lng(cart, "custId"));
        s.addProperty("OrderName", customer == null ? str(obj(cart, "deliveryInfo"), "name")
                : str(customer, "fName") + " " + str(customer, "lName"));
        s.addProperty("LocationId", id(order.location));
        s.add("ChainId", chain.get("id"));
        s.addProperty("Favorite", "F");
        s.addProperty("LocationName", str(order.location, "name"));
        s.addProperty("OrderNumber", order.number);
        JsonObject service = services.get(lng(cart, "serviceId"));
        s.addProperty("RestService", service == null ? null : str(service, "name"));
        JsonObject coupon = couponOf(cart);
        s.addProperty("CouponCode", coupon == null ? null : str(coupon, "couponCode"));
        s.addProperty("CouponAmt", amount(cart, "couponAmt"));
        s.addProperty("isSubmittedFeedback", order.feedback == null ? "0" : "1");
        return s;
    }

    /** The chain's coupon or the customer's own coupon that the cart takes, or null. */
    private JsonObject couponOf(JsonObject cart) {
        JsonObject coupon = coupons.get(lng(cart, "restChainCouponId"));
        for (JsonElement own : arr(customers.get(lng(cart, "custId")), "coupons")) {
            if (Objects.equals(lng(own.getAsJsonObject(), "custCouponId"), lng(cart, "custCouponId"))) coupon = own.getAsJsonObject();
        }
        return coupon;
    }

    /** OrderInfoModel (app/core/main/order/model/OrderInfoModel.java), amounts as text. */
    private JsonObject orderInfo(Order order) {
        JsonObject cart = order.cart;
        JsonObject info = new JsonObject();
        info.addProperty("orderId", order.id);
        info.addProperty("orderNumber", order.number);
        info.addProperty("status", status(order));
        info.addProperty("isSubmittedFeedback", order.feedback == null ? "0" : "1");
        info.addProperty("createdOn", createdOn(order));
        info.addProperty("locationId", String.valueOf(id(order.location)));
        info.addProperty("name", str(order.location, "name"));
        info.addProperty("tel", str(order.location, "tel"));
        for (String key : new String[]{"totalAmt", "preTaxAmt", "taxAmt", "tipAmt", "couponAmt", "discountAmt",
                "discount1Amt"}) {
            info.addProperty(key, amount(cart, key));
        }
        JsonObject service = services.get(lng(cart, "serviceId"));
        info.addProperty("srvcFee", service == null ? "" : amount(service, "minCharges"));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(cart, "itemList")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("catId", line.get("categoryId"));
            item.add("id", line.get("id"));
            item.add("name", line.get("name"));
            item.addProperty("portionId", String.valueOf(lng(line, "portionId")));
            item.addProperty("qty", String.valueOf(lng(line, "qty")));
            item.add("price", line.get("unitPrice"));
            item.add("specialInstructions", line.get("specialInstructions"));
            JsonArray addOns = new JsonArray();
            for (JsonElement a : arr(line, "itemAddOnList")) {
                JsonObject addOn = new JsonObject();
                addOn.add("itemAddOnId", a.getAsJsonObject().get("itemAddOnId"));
                addOn.add("name", a.getAsJsonObject().get("name"));
                JsonArray options = new JsonArray();
                for (JsonElement o : arr(a.getAsJsonObject(), "addOnOptions")) {
                    JsonObject chosen = o.getAsJsonObject();
                    if (chosen.has("selected") && !chosen.get("selected").isJsonNull()
                            && !chosen.get("selected").getAsBoolean()) continue;
                    JsonObject option = new JsonObject();
                    option.add("id", chosen.get("id"));
                    option.add("name", chosen.get("name"));
                    option.addProperty("portionId", String.valueOf(lng(chosen, "portionId")));
                    option.add("qty", chosen.get("qty"));
                    for (String modifier : new String[]{"addOnOptionModifier1", "addOnOptionModifier2"}) {
                        JsonObject text = new JsonObject();
                        text.addProperty("text", str(obj(chosen, modifier), "text"));
                        if (obj(chosen, modifier) != null) option.add(modifier, text);
                    }
                    options.add(option);
                }
                addOn.add("addOnOptions", options);
                addOns.add(addOn);
            }
            item.add("itemAddOnList", addOns);
            items.add(item);
        }
        info.add("itemList", items);
        return info;
    }

    // ---- seed views ------------------------------------------------------------------------------

    /** A location as the chain lists it (app/restaurant/model/Restaurant.java, Address2). */
    private JsonObject chainEntry(JsonObject location) {
        JsonObject a = obj(location, "address");
        JsonObject address = new JsonObject();
        address.add("AddressLine1", a.get("addressLine1"));
        address.add("AddressLine2", a.get("addressLine2"));
        address.add("City", a.get("city"));
        address.add("Country", a.get("country"));
        address.add("State", a.get("state"));
        address.add("Zip", a.get("zip"));
        JsonObject r = new JsonObject();
        r.add("Address", address);
        r.add("Id", location.get("id"));
        r.add("Lat", location.get("lat"));
        r.add("Lon", location.get("lon"));
        r.add("MiscMask", location.get("miscMask"));
        r.add("Name", location.get("name"));
        r.add("Tax", location.get("tax"));
        r.add("Tel", location.get("tel"));
        r.add("UrlName", location.get("urlName"));
        r.add("street", location.get("street"));
        r.add("isUnlinkedForPortal", location.get("isUnlinkedForPortal"));
        r.add("Active", location.get("active"));
        return r;
    }

    /**
     * A location in full (app/restaurant/model/RestaurantData.java), plus the day schedule list and
     * the open-days year mask that RestaurantScheduleViewModel works on.
     */
    private JsonObject locationDetail(JsonObject location) {
        JsonObject d = new JsonObject();
        d.add("id", location.get("id"));
        d.add("restChainId", chain.get("id"));
        for (String key : new String[]{"name", "tel", "address", "lat", "lon", "tax", "miscMask", "timeZone", "schedule"}) {
            d.add(key, location.get(key));
        }
        JsonArray menuList = new JsonArray();
        for (long menuId : ids(location, "menuIds")) {
            JsonObject menu = new JsonObject();
            menu.addProperty("id", String.valueOf(menuId));
            menu.add("name", menus.get(menuId).get("name"));
            menuList.add(menu);
        }
        d.add("menus", menuList);
        d.add("coupons", pick(location, "couponIds", coupons));
        d.add("discounts", pick(location, "discountIds", discounts));
        d.add("paymentTypes", pick(location, "paymentTypeIds", paymentTypes));
        d.add("services", pick(location, "serviceIds", services));
        d.addProperty("openOrCloseYearMask", yearMask(location));
        return d;
    }

    /** One "1" (open) or "0" per day of the current year, closed on the seed's closedOn dates (MM-dd). */
    private String yearMask(JsonObject location) {
        List<String> closed = new ArrayList<>();
        for (JsonElement e : arr(location, "closedOn")) closed.add(e.getAsString());
        StringBuilder mask = new StringBuilder();
        LocalDate day = LocalDate.now(zone).withDayOfYear(1);
        for (int year = day.getYear(); day.getYear() == year; day = day.plusDays(1)) {
            mask.append(closed.contains(String.format(Locale.US, "%02d-%02d", day.getMonthValue(), day.getDayOfMonth())) ? '0' : '1');
        }
        while (mask.length() < 366) mask.append('0');
        return mask.toString();
    }

    private JsonObject profile(JsonObject customer) {
        JsonObject p = customer.deepCopy();
        p.remove("password");
        JsonArray history = new JsonArray();
        for (Order order : ordersOf(id(customer))) history.add(summary(order));
        p.add("orderHistory", history);
        return p;
    }

    private JsonObject customer(Long custId) {
        JsonObject customer = customers.get(custId);
        if (customer == null) throw new ApiError("Unknown customer " + custId);
        return customer;
    }

    private JsonObject locationByUrl(String mobUrl) {
        for (JsonObject location : locations.values()) {
            if (str(location, "urlName").equalsIgnoreCase(mobUrl) || String.valueOf(id(location)).equals(mobUrl)) {
                return location;
            }
        }
        return null;
    }

    private static boolean takesOrders(JsonObject location) {
        return "True".equalsIgnoreCase(str(location, "active")) && !location.get("isUnlinkedForPortal").getAsBoolean();
    }

    private static JsonArray pick(JsonObject location, String key, Map<Long, JsonObject> from) {
        JsonArray picked = new JsonArray();
        for (long id : ids(location, key)) picked.add(from.get(id));
        return picked;
    }

    private static void index(JsonObject seed, String key, Map<Long, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(id(e.getAsJsonObject()), e.getAsJsonObject());
    }

    // ---- JSON helpers ----------------------------------------------------------------------------

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static List<Long> ids(JsonObject o, String key) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : arr(o, key)) ids.add(e.getAsLong());
        return ids;
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A whole number sent as a number or as numeric text; null when absent or empty. */
    private static Long lng(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return null;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new ApiError(key + " must be a whole number");
        }
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? 0.0 : Double.parseDouble(s);
    }

    /** Amount text as the app reads it: "" when absent, else two decimals. */
    private static String amount(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? "" : String.format(Locale.US, "%.2f", Double.parseDouble(s));
    }
}

// Stand-in for the session-recording SDK's servers (the REST host and the analytics and recording
// writer hosts), which can't be had here. It serves the SDK's calls on localhost, each a POST:
// rec/check/mobile/, rec/identify/, rec/init/mobile/ and rec/update/ with the JSON bodies of
// sdk/session/sync/SessionInitializer, rec/events/android (RecordingUploader's event batches) and
// write (RecordingUploader's multipart upload of a record's video and data). It answers from what
// it keeps in memory: the projects' API keys (system property server.recordingKeys, a comma list;
// none is built in, so an unknown key is refused), a visitor per device, the user an identify
// names, sessions with their records, referrer, events and uploads. Its writer hosts are the
// address the SDK reached it at, and its plan doesn't let the SDK switch rendering modes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecordingServer {

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private interface Endpoint {
        JsonObject answer(Call call);
    }

    /** A refused call: answered with the status code and {"ok": false, "error": message}. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What an endpoint reads of a request: the host it was sent to, its query, content type and body. */
    private record Call(String host, Map<String, String> query, String contentType, byte[] body) {
        JsonElement json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Refused(400, "Malformed JSON body");
            }
        }
    }

    /** One device's visitor of a project, with the user that check or identify named. */
    private static final class Visitor {
        final String key;
        String uid;
        JsonElement userProps;

        Visitor(String key) {
            this.key = key;
        }
    }

    private static final class Session {
        final String vid;
        final List<String> records = new ArrayList<>();
        final JsonArray events = new JsonArray();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        JsonObject referrer;

        Session(String vid) {
            this.vid = vid;
        }
    }

    /** A record's upload to the recording writer: its video, event data, record data and duration (s). */
    public record Upload(byte[] video, String eventData, String recordData, long duration) {
    }

    private final HttpServer http;
    private final Set<String> keys;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Visitor> visitors = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> recordSessions = new HashMap<>();

    private RecordingServer(int port, Set<String> keys) throws IOException {
        this.keys = new HashSet<>(keys);
        endpoints.put("/rec/check/mobile/", this::check);
        endpoints.put("/rec/identify/", this::identify);
        endpoints.put("/rec/init/mobile/", this::init);
        endpoints.put("/rec/update/", this::update);
        endpoints.put("/rec/events/android", this::events);
        endpoints.put("/write", this::write);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free one) that serves the projects of these API keys. */
    public static RecordingServer start(int port, Set<String> keys) throws IOException {
        RecordingServer server = new RecordingServer(port, keys);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Port: first argument, else system property server.recordingPort, else 8081. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.recordingPort", "8081"));
        String keys = System.getProperty("server.recordingKeys", "");
        RecordingServer server = start(port, Set.of(keys.isEmpty() ? new String[0] : keys.split(",")));
        System.out.println("Recording stand-in listening on http://localhost:" + server.port() + "/");
    }

    /** The events stored under the session, in the order they came. */
    public synchronized JsonArray events(String sid) {
        Session session = sessions.get(sid);
        return session == null ? new JsonArray() : session.events.deepCopy();
    }

    /** The record's upload, null until the recording writer got it. */
    public synchronized Upload upload(String sid, String rid) {
        Session session = sessions.get(sid);
        return session == null ? null : session.uploads.get(rid);
    }

    /** The uploads of all the visitor's sessions. */
    public synchronized List<Upload> uploads(String vid) {
        List<Upload> uploads = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.vid.equals(vid)) uploads.addAll(session.uploads.values());
        }
        return uploads;
    }

    /** The visitor's user: {"uid", "props"}, null for an unknown visitor. */
    public synchronized JsonObject user(String vid) {
        Visitor visitor = visitors.get(vid);
        if (visitor == null) return null;
        JsonObject user = new JsonObject();
        user.addProperty("uid", visitor.uid);
        user.add("props", visitor.userProps == null ? null : visitor.userProps.deepCopy());
        return user;
    }

    // ---- transport -------------------------------------------------------------------------------

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(endpoint == null ? 404 : 405, -1);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            Call call = new Call(host != null ? host : "localhost:" + port(), query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
            int code = 200;
            JsonObject reply;
            try {
                reply = endpoint.answer(call);
            } catch (Refused e) {
                code = e.code;
                reply = new JsonObject();
                reply.addProperty("ok", false);
                reply.addProperty("error", e.getMessage());
            } catch (RuntimeException e) {
                // A request this server can't make sense of: the SDK sees HTTP 500.
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            String name = at < 0 ? pair : pair.substring(0, at);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    // ---- endpoints -------------------------------------------------------------------------------

    /**
     * CheckRequest {key, vid, uid, user_props, props, userAgent, source} → CheckResponse. A known
     * key gets the device's visitor (a new one unless vid is already this project's), recording and
     * analytics on this server; an unknown one ok=false with no visitor and no recording, which the
     * SDK stores as disabled. options and consent are always sent: its parser requires them.
     */
    private JsonObject check(Call call) {
        JsonObject request = object(call.json());
        String key = str(request, "key");
        boolean known = key != null && keys.contains(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", known);
        JsonObject options = new JsonObject();
        options.addProperty("storeGroup", "default");
        options.addProperty("mobileFramerate", 2);
        options.addProperty("mobileBitrate", 500_000);
        options.addProperty("mobileTargetHeight", 720);
        options.addProperty("maxRecordDuration", 120_000);
        options.addProperty("mobileData", true);
        options.addProperty("recordNetwork", false);
        // The plan: no switching of rendering modes (the parser takes a missing flag as allowed).
        options.addProperty("canSwitchRenderingMode", false);
        options.addProperty("mobileRenderingMode", "native");
        reply.add("options", options);
        JsonObject consent = new JsonObject();
        consent.addProperty("ip", known);
        consent.addProperty("api", known);
        consent.addProperty("forms", known);
        reply.add("consent", consent);
        if (!known) return reply;

        String vid = str(request, "vid");
        Visitor visitor = vid == null ? null : visitors.get(vid);
        if (visitor == null || !visitor.key.equals(key)) {
            vid = UUID.randomUUID().toString();
            visitor = new Visitor(key);
            visitors.put(vid, visitor);
        }
        if (str(request, "uid") != null) visitor.uid = str(request, "uid");
        if (str(request, "user_props") != null) visitor.userProps = JsonParser.parseString(str(request, "user_props"));
        reply.addProperty("vid", vid);
        JsonObject recording = new JsonObject();
        recording.addProperty("ok", true);
        recording.addProperty("writerHost", call.host());
        recording.addProperty("sensitive", false);
        reply.add("recording", recording);
        JsonObject analytics = new JsonObject();
        analytics.addProperty("ok", true);
        analytics.addProperty("writerHost", call.host());
        reply.add("analytics", analytics);
        return reply;
    }

    /** UserPropsRequest {vid, uid, props}: the visitor's user. */
    private JsonObject identify(Call call) {
        JsonObject request = object(call.json());
        Visitor visitor = visitor(str(request, "vid"));
        visitor.uid = str(request, "uid");
        visitor.userProps = request.get("props");
        return ok();
    }

    /**
     * InitRequest {key, vid, writerHost, source, version, userAgent, deviceWidth, deviceHeight}
     * with ?lookup=find&sid=: a new record in the visitor's session of that sid (lookup=find), else
     * in a new session → InitResponse {uploadUrl, sid, sessionId, recordingId}.
     */
    private JsonObject init(Call call) {
        JsonObject request = object(call.json());
        String key = str(request, "key");
        Visitor visitor = visitor(str(request, "vid"));
        if (key == null || !keys.contains(key) || !visitor.key.equals(key)) throw new Refused(403, "Unknown API key");
        String sid = "find".equals(call.query().get("lookup")) ? call.query().get("sid") : null;
        Session session = sid == null ? null : sessions.get(sid);
        if (session == null || !session.vid.equals(str(request, "vid"))) {
            sid = UUID.randomUUID().toString();
            session = new Session(str(request, "vid"));
            sessions.put(sid, session);
        }
        String rid = UUID.randomUUID().toString();
        session.records.add(rid);
        recordSessions.put(rid, sid);
        JsonObject reply = ok();
        reply.addProperty("uploadUrl", "http://" + call.host() + "/write");
        reply.addProperty("sid", sid);
        reply.addProperty("sessionId", sid);
        reply.addProperty("recordingId", rid);
        return reply;
    }

    /** UpdateRequest {vid, sid, referrer: {value, source}}: the session's referrer. */
    private JsonObject update(Call call) {
        JsonObject request = object(call.json());
        session(str(request, "sid"), str(request, "vid")).referrer =
                request.get("referrer") instanceof JsonObject referrer ? referrer : null;
        return ok();
    }

    /** Analytics writer: ?rid&sid&vid&key&group, a JSON array of events → GeneralResponse; stored under the session. */
    private JsonObject events(Call call) {
        Map<String, String> query = call.query();
        if (!keys.contains(query.get("key"))) throw new Refused(403, "Unknown API key");
        Session session = session(query.get("sid"), query.get("vid"));
        if (!session.records.contains(query.get("rid"))) throw new Refused(404, "Unknown record");
        if (!(call.json() instanceof JsonArray batch)) throw new Refused(400, "Expected a list of events");
        session.events.addAll(batch);
        return ok();
    }

    /**
     * Recording writer: ?group&rid&vid&serverHost&duration, multipart parts video_data (the MP4),
     * event_data and record_data; stored as the record's upload.
     */
    private JsonObject write(Call call) {
        String rid = call.query().get("rid");
        Session session = session(rid == null ? null : recordSessions.get(rid), call.query().get("vid"));
        long duration;
        try {
            duration = Long.parseLong(call.query().get("duration"));
        } catch (NumberFormatException e) {
            throw new Refused(400, "duration must be whole seconds");
        }
        Map<String, byte[]> parts = parts(call);
        if (!parts.containsKey("video_data") || !parts.containsKey("record_data")) {
            throw new Refused(400, "video_data and record_data are required");
        }
        byte[] eventData = parts.getOrDefault("event_data", new byte[0]);
        session.uploads.put(rid, new Upload(parts.get("video_data"), new String(eventData, StandardCharsets.UTF_8),
                new String(parts.get("record_data"), StandardCharsets.UTF_8), duration));
        return ok();
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private Visitor visitor(String vid) {
        Visitor visitor = vid == null ? null : visitors.get(vid);
        if (visitor == null) throw new Refused(404, "Unknown visitor");
        return visitor;
    }

    /** The session of that sid, when it is the visitor's. */
    private Session session(String sid, String vid) {
        Session session = sid == null ? null : sessions.get(sid);
        if (session == null || !session.vid.equals(vid)) throw new Refused(404, "Unknown session");
        return session;
    }

    /** The named parts of a multipart/form-data body. */
    private static Map<String, byte[]> parts(Call call) {
        String type = call.contentType();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/form-data")) throw new Refused(400, "Expected multipart/form-data");
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[call.body().length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(call.body(), 0, body, 2, call.body().length);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0 && start + delimiter.length + 1 < body.length && body[start + delimiter.length] != '-') {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start + delimiter.length);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) throw new Refused(400, "Malformed multipart body");
            Matcher name = PART_NAME.matcher(new String(body, start, headersEnd - start, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) j++;
            if (j == pattern.length) return i;
        }
        return -1;
    }

    private static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("ok", true);
        return ok;
    }

    private static JsonObject object(JsonElement json) {
        if (!json.isJsonObject()) throw new Refused(400, "Expected a JSON object");
        return json.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

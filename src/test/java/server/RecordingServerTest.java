/*
 * Starts RecordingServer on a free port that accepts one project key, then talks to it over
 * HttpURLConnection. Check gives a visitor id and writer hosts, and init opens or continues a
 * session. Events and multipart uploads sent after that are stored under the session, and the
 * tests read them back from the server. Each test gets a fresh server and set screen-size caches,
 * both undone after it.
 */
package server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import app.api.model.CheckRequest;
import app.api.model.CheckResponse;
import app.api.model.GeneralResponse;
import app.api.model.InitRequest;
import app.api.model.InitResponse;
import app.api.model.UserPropsRequest;
import app.telemetry.model.RecordData;
import sdk.storage.DensityUtils;

/** The recording stand-in's rules, fed with the SDK's own request models and read by its parsers. */
public class RecordingServerTest {
    private static final String KEY = "project-key";
    private RecordingServer server;
    private String base;

    @Before
    public void start() throws IOException {
        // Port 0 lets the server take any free port, read back through port(); KEY is the only key
        // in the accepted set.
        server = RecordingServer.start(0, Set.of(KEY));
        base = "http://localhost:" + server.port() + "/";
        // Screen size is fixed before any request model is built. stop puts both caches back to
        // -1, so no later test sees these values.
        DensityUtils.widthCache = 1080;
        DensityUtils.heightCache = 1920;
    }

    @After
    public void stop() {
        server.stop();
        DensityUtils.widthCache = -1;
        DensityUtils.heightCache = -1;
    }

    @Test
    public void checkInitEventsAndWriteAreStoredPerSession() throws Exception {
        CheckResponse check = check(new CheckRequest(KEY, null, "guest-7", null));
        assertTrue(check.ok);
        assertTrue(check.isRecording());
        assertTrue(check.analytics.ok);
        assertEquals("localhost:" + server.port(), check.recording.writerHost);
        assertFalse(check.options.canSwitchRenderingMode);
        // the device keeps its visitor; another device gets its own
        assertEquals(check.vid, check(new CheckRequest(KEY, check.vid, null, null)).vid);
        assertNotEquals(check.vid, check(new CheckRequest(KEY, null, null, null)).vid);

        // Identify stores the props JSON under the visitor, readable through server.user(vid).
        assertEquals(200, post("rec/identify/", new UserPropsRequest(check.vid, "guest-7", "{\"plan\":\"gold\"}").toJson().toString()).code);
        assertEquals("gold", server.user(check.vid).getAsJsonObject("props").get("plan").getAsString());

        // An empty sid opens a session; passing that sid again continues it, so the sid stays the
        // same and only the recording id changes.
        InitResponse first = init(check, "");
        InitResponse second = init(check, first.sid);
        assertEquals(first.sid, second.sid);
        assertNotEquals(first.recordingId, second.recordingId);

        // Events go to the analytics writer host from the check reply, not to base. They are
        // stored under the session, so first.sid reads them back.
        String events = "http://" + check.analytics.writerHost + "/rec/events/android?rid=" + second.recordingId
                + "&sid=" + second.sessionId + "&vid=" + check.vid + "&key=" + KEY + "&group=" + check.options.storeGroup;
        Reply uploaded = post(events, "application/json", "[{\"name\":\"order\",\"type\":\"custom\"}]".getBytes(StandardCharsets.UTF_8));
        assertTrue(((GeneralResponse) GeneralResponse.parser.fromJson(new JSONObject(uploaded.body))).ok);
        assertEquals("order", server.events(first.sid).get(0).getAsJsonObject().get("name").getAsString());

        // The video bytes hold CR, LF and two dashes. They only round-trip if the server ends the
        // part at the full "\r\n--b0" delimiter, not at the first "\r\n--".
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', '\r', '\n', '-', '-'};
        String recordData = new RecordData("1", 1000L, 5000L).toJson().toString();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Three parts, video_data, event_data and record_data, each open with "--b0", and the body
        // ends with "--b0--". b0 must match the boundary in the Content-Type sent below.
        body.write(("--b0\r\nContent-Disposition: form-data; name=\"video_data\"; filename=\"session_record.mp4\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(video);
        body.write(("\r\n--b0\r\nContent-Disposition: form-data; name=\"event_data\"\r\n\r\n{\"session_start\":1000}"
                + "\r\n--b0\r\nContent-Disposition: form-data; name=\"record_data\"\r\n\r\n" + recordData + "\r\n--b0--\r\n").getBytes(StandardCharsets.UTF_8));
        // duration=4 in the query is what upload.duration() returns, and the upload is tied to the
        // second recording id.
        String write = "http://" + check.recording.writerHost + "/write?group=default&rid=" + second.recordingId
                + "&vid=" + check.vid + "&serverHost=manager.recorder.example&duration=4";
        assertEquals(200, post(write, "multipart/form-data; boundary=b0", body.toByteArray()).code);
        RecordingServer.Upload upload = server.upload(first.sid, second.recordingId);
        assertArrayEquals(video, upload.video());
        assertEquals(recordData, upload.recordData());
        assertEquals("{\"session_start\":1000}", upload.eventData());
        assertEquals(4, upload.duration());
        // The first recording received no upload, so looking it up gives null.
        assertNull(server.upload(first.sid, first.recordingId));
    }

    @Test
    public void anUnknownKeyIsRefused() throws Exception {
        // the SDK stores such an answer as disabled and sends no init
        CheckResponse check = check(new CheckRequest("NOT_DEFINED", null, null, null));
        assertFalse(check.ok);
        assertNull(check.vid);
        assertFalse(check.isRecording());

        CheckResponse known = check(new CheckRequest(KEY, null, null, null));
        // Init with a key outside the accepted set is refused with 403, even though the vid came
        // from a valid check.
        assertEquals(403, post("rec/init/mobile/?lookup=find&sid=", new InitRequest("other-key", known.vid, known.recording.writerHost).toJson().toString()).code);
        InitResponse init = init(known, "");
        String events = base + "rec/events/android?rid=" + init.recordingId + "&sid=" + init.sid + "&vid=" + known.vid + "&key=other-key&group=default";
        // not 2xx: the SDK keeps the batch
        assertEquals(403, post(events, "application/json", "[]".getBytes(StandardCharsets.UTF_8)).code);
    }

    /**
     * Every check reply must be HTTP 200, even for a refused key. parser.fromJson returns Object,
     * hence the cast.
     */
    private CheckResponse check(CheckRequest request) throws Exception {
        Reply reply = post("rec/check/mobile/", request.toJson().toString());
        assertEquals(200, reply.code);
        return (CheckResponse) CheckResponse.parser.fromJson(new JSONObject(reply.body));
    }

    /**
     * sid is appended to the query as given, so "" sends "sid=" and opens a new session. A null
     * recordingId fails the test here.
     */
    private InitResponse init(CheckResponse check, String sid) throws Exception {
        Reply reply = post("rec/init/mobile/?lookup=find&sid=" + sid, new InitRequest(KEY, check.vid, check.recording.writerHost).toJson().toString());
        assertEquals(200, reply.code);
        InitResponse init = InitResponse.PARSER.fromJson(new JSONObject(reply.body));
        assertNotNull(init.recordingId);
        return init;
    }

    private Reply post(String path, String json) throws IOException {
        return post(base + path, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private record Reply(int code, String body) {
    }

    private static Reply post(String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        int code = connection.getResponseCode();
        // For codes of 400 and up the body comes from getErrorStream, since getInputStream throws
        // IOException for those. Either way the whole body is read as UTF-8.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Reply(code, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            // disconnect runs in finally, after the body is read or when reading fails.
            connection.disconnect();
        }
    }
}

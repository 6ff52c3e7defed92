/*
 * Models the check call's reply and converts it between JSON and objects in both directions. The
 * response and each of its four nested settings types pair a toJson writer with a static parser
 * whose fromJson reads the same keys. CheckResponseParser drives parsing by handing sub-objects to
 * the nested parsers, then sets the inherited ok flag last. Recording and analytics may be absent
 * and stay null, while options and consent must be present. Equality and hashing cover the five
 * data fields but not ok.
 */
package app.api.model;

import app.api.core.JsonDeserializer;
import app.api.core.JsonName;
import app.api.core.JsonSerializable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of the check call, holding the visitor id together with recording, analytics,
 * SDK option and consent settings. Implements the JsonSerializable interface.
 */
public final class CheckResponse extends ApiResponse implements JsonSerializable {
    /**
     * Raw JsonDeserializer, so fromJson returns Object and callers must cast the result to
     * CheckResponse.
     */
    public static final CheckResponse.CheckResponseParser parser = new CheckResponse.CheckResponseParser();
    public final String vid;
    /**
     * Null when the reply had no recording object; isRecording and toJson both test for that.
     */
    public final CheckResponse.RecordingSettings recording;
    public final CheckResponse.AnalyticsSettings analytics;
    /**
     * toJson relies on options and consent being non-null, which the parser ensures by requiring
     * both objects.
     */
    public final CheckResponse.SdkOptions options;
    public final CheckResponse.Consent consent;

    public CheckResponse(String vid, CheckResponse.RecordingSettings recording, CheckResponse.AnalyticsSettings analytics, CheckResponse.SdkOptions options, CheckResponse.Consent consent) {
        this.vid = vid;
        this.recording = recording;
        this.analytics = analytics;
        this.options = options;
        this.consent = consent;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // ok is inherited from ApiResponse; it is written here but left out of equals and
            // hashCode, so two responses that differ only in ok compare equal.
            json.put("ok", this.ok);
            json.put("vid", this.vid);
            // A null nested value makes put remove the key, so an absent recording or analytics
            // section is omitted rather than written as JSON null.
            json.put("recording", this.recording != null ? this.recording.toJson() : null);
            json.put("analytics", this.analytics != null ? this.analytics.toJson() : null);
            json.put("options", this.options.toJson());
            json.put("consent", this.consent.toJson());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return json;
    }

    /**
     * True only when recording settings exist and their own ok flag is set; a response whose outer
     * ok is true but has no recording object still returns false.
     */
    public final boolean isRecording() {
        return this.recording != null && this.recording.ok;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CheckResponse) {
                CheckResponse other = (CheckResponse) o;
                // Sections are compared through their own equals, field by field, and a null
                // section matches only another null section.
                if (Intrinsics.areEqual(this.vid, other.vid) && Intrinsics.areEqual(this.recording, other.recording)
                        && Intrinsics.areEqual(this.analytics, other.analytics)
                        && Intrinsics.areEqual(this.options, other.options)
                        && Intrinsics.areEqual(this.consent, other.consent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with a multiplier of 31, using 0 for each
        // null field.
        int result = (this.vid != null ? this.vid.hashCode() : 0) * 31;
        result = (result + (this.recording != null ? this.recording.hashCode() : 0)) * 31;
        result = (result + (this.analytics != null ? this.analytics.hashCode() : 0)) * 31;
        result = (result + (this.options != null ? this.options.hashCode() : 0)) * 31;
        return result + (this.consent != null ? this.consent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckResponse(vid=" + this.vid + ", recording=" + this.recording + ", analytics=" + this.analytics
                + ", options=" + this.options + ", consent=" + this.consent + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the response in dependency order: nested sections first, then the outer object, then
     * ok.
     */
    public static final class CheckResponseParser implements JsonDeserializer{

        @Override
        public Object fromJson(JSONObject json) throws JSONException {
            // optJSONObject yields null when the key is missing or its value is not an object, so
            // these two sections are optional; getJSONObject throws JSONException for a missing
            // options or consent object and fails the whole parse.
            JSONObject recordingJson = json.optJSONObject("recording");
            JSONObject analyticsJson = json.optJSONObject("analytics");
            JSONObject optionsJson = json.getJSONObject("options");
            JSONObject consentJson = json.getJSONObject("consent");
            // Each present section goes to its nested type's static parser, and any JSONException
            // from a required nested key propagates out of this method.
            CheckResponse.RecordingSettings recording = recordingJson != null ? CheckResponse.RecordingSettings.parser.fromJson(recordingJson) : null;
            CheckResponse.AnalyticsSettings analytics = analyticsJson != null ? CheckResponse.AnalyticsSettings.parser.fromJson(analyticsJson) : null;
            CheckResponse.SdkOptions options = CheckResponse.SdkOptions.parser.fromJson(optionsJson);
            CheckResponse.Consent consent = CheckResponse.Consent.parser.fromJson(consentJson);
            // optString with a null fallback leaves vid null when the key is absent.
            CheckResponse response = new CheckResponse(json.optString("vid", null), recording, analytics, options, consent);
            // ok is set after construction because it lives on ApiResponse rather than in this
            // constructor; a missing or non-boolean ok reads as false.
            response.ok = json.optBoolean("ok", false);
            return response;
        }
    }

    /**
     * Three consent flags; the no-argument constructor and the parser both default every flag to
     * false, so a missing key counts as no consent.
     */
    public static final class Consent implements JsonSerializable{
        public static final CheckResponse.Consent.ConsentParser parser = new CheckResponse.Consent.ConsentParser();
        /**
         * Lists the serialized key names in toJson order, each paired with the JsonName flag
         * argument, which is true for all three here.
         */
        public static final List<JsonName> fields = CollectionsKt.listOf(new JsonName[]{new JsonName("ip", true),
                new JsonName("api", true), new JsonName("forms", true)});
        public final boolean ip;
        public final boolean api;
        public final boolean forms;

        public Consent(boolean ip, boolean api, boolean forms) {
            this.ip = ip;
            this.api = api;
            this.forms = forms;
        }

        public Consent() {
            this(false, false, false);
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("ip", this.ip);
                json.put("api", this.api);
                json.put("forms", this.forms);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            return json;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Consent) {
                    Consent other = (Consent) o;
                    if (this.ip == other.ip && this.api == other.api && this.forms == other.forms) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: ip true, api false, forms true gives 1 * 31 = 31, then (31 + 0) * 31 = 961,
            // then 961 + 1 = 962.
            int result = (this.ip ? 1 : 0) * 31;
            result = (result + (this.api ? 1 : 0)) * 31;
            return result + (this.forms ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Consent(ip=" + this.ip + ", api=" + this.api + ", forms=" + this.forms + ")";
        }

        /**
         * Unlike the other nested parsers it cannot fail on a missing key, because every key is
         * read with a fallback.
         */
        public static final class ConsentParser implements JsonDeserializer<CheckResponse.Consent> {
            @Override
            public CheckResponse.Consent fromJson(JSONObject json) {
                // optBoolean accepts booleans and the strings "true" or "false"; any other value,
                // or a missing key, falls back to false.
                return new CheckResponse.Consent(json.optBoolean("ip", false),json.optBoolean("api", false),json.optBoolean("forms", false));
            }
        }

    }

    /**
     * Recording parameters from the server: store group, frame rate, bitrate, target height and
     * maximum duration, flags for mobile data, network recording and rendering-mode switching, and
     * an optional rendering mode name.
     */
    public static final class SdkOptions implements JsonSerializable{
        public static final CheckResponse.SdkOptions.SdkOptionsParser parser = new CheckResponse.SdkOptions.SdkOptionsParser();
        /**
         * Key names in toJson order; only the two rendering-mode entries pass true as the second
         * JsonName argument.
         */
        public static final List<JsonName> fields = CollectionsKt.listOf(new JsonName[]{new JsonName("storeGroup", false),
                new JsonName("mobileFramerate", false), new JsonName("mobileBitrate", false),
                new JsonName("mobileTargetHeight", false), new JsonName("maxRecordDuration", false),
                new JsonName("mobileData", false), new JsonName("recordNetwork", false),
                new JsonName("canSwitchRenderingMode", true), new JsonName("mobileRenderingMode", true)});
        public final String storeGroup;
        public final int mobileFramerate;
        public final int mobileBitrate;
        public final int mobileTargetHeight;
        public final int maxRecordDuration;
        public final boolean mobileData;
        public final boolean recordNetwork;
        public final boolean canSwitchRenderingMode;
        /**
         * Null when the server sent no mode or an explicit JSON null; the parser maps both cases
         * to null.
         */
        public final String mobileRenderingMode;

        public SdkOptions(String storeGroup, int mobileFramerate, int mobileBitrate, int mobileTargetHeight, int maxRecordDuration, boolean mobileData, boolean recordNetwork, boolean canSwitchRenderingMode, String mobileRenderingMode) {
            this.storeGroup = storeGroup;
            this.mobileFramerate = mobileFramerate;
            this.mobileBitrate = mobileBitrate;
            this.mobileTargetHeight = mobileTargetHeight;
            this.maxRecordDuration = maxRecordDuration;
            this.mobileData = mobileData;
            this.recordNetwork = recordNetwork;
            this.canSwitchRenderingMode = canSwitchRenderingMode;
            this.mobileRenderingMode = mobileRenderingMode;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("storeGroup", this.storeGroup);
                json.put("mobileFramerate", this.mobileFramerate);
                json.put("mobileBitrate", this.mobileBitrate);
                json.put("mobileTargetHeight", this.mobileTargetHeight);
                json.put("maxRecordDuration", this.maxRecordDuration);
                json.put("mobileData", this.mobileData);
                json.put("recordNetwork", this.recordNetwork);
                json.put("canSwitchRenderingMode", this.canSwitchRenderingMode);
                // A null mobileRenderingMode removes the key, so it round-trips as an absent key,
                // which the parser reads back as null.
                json.put("mobileRenderingMode", this.mobileRenderingMode);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            return json;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SdkOptions) {
                    SdkOptions other = (SdkOptions) o;
                    if (Intrinsics.areEqual(this.storeGroup, other.storeGroup)
                            && this.mobileFramerate == other.mobileFramerate
                            && this.mobileBitrate == other.mobileBitrate
                            && this.mobileTargetHeight == other.mobileTargetHeight
                            && this.maxRecordDuration == other.maxRecordDuration
                            && this.mobileData == other.mobileData
                            && this.recordNetwork == other.recordNetwork
                            && this.canSwitchRenderingMode == other.canSwitchRenderingMode
                            && Intrinsics.areEqual(this.mobileRenderingMode, other.mobileRenderingMode)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (this.storeGroup != null ? this.storeGroup.hashCode() : 0) * 31;
            // Int fields are added straight into the running total; overflow wraps as in any Java
            // int arithmetic and only changes the hash value.
            result = (this.mobileFramerate + result) * 31;
            result = (this.mobileBitrate + result) * 31;
            result = (this.mobileTargetHeight + result) * 31;
            result = (this.maxRecordDuration + result) * 31;
            result = (result + (this.mobileData ? 1 : 0)) * 31;
            result = (result + (this.recordNetwork ? 1 : 0)) * 31;
            result = (result + (this.canSwitchRenderingMode ? 1 : 0)) * 31;
            return result + (this.mobileRenderingMode != null ? this.mobileRenderingMode.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SDKOptions(storeGroup=" + this.storeGroup + ", mobileFramerate=" + this.mobileFramerate
                    + ", mobileBitrate=" + this.mobileBitrate + ", mobileTargetHeight=" + this.mobileTargetHeight
                    + ", maxRecordDuration=" + this.maxRecordDuration + ", mobileData=" + this.mobileData
                    + ", recordNetwork=" + this.recordNetwork + ", canSwitchRenderingMode=" + this.canSwitchRenderingMode
                    + ", mobileRenderingMode=" + this.mobileRenderingMode + ")";
        }

        /**
         * Reads required keys with get calls and optional ones with opt calls and explicit
         * defaults.
         */
        public static final class SdkOptionsParser implements JsonDeserializer<CheckResponse.SdkOptions> {
            @Override
            public CheckResponse.SdkOptions fromJson(JSONObject json) throws JSONException {
                // storeGroup, the four ints and mobileData are required: each get call throws
                // JSONException when its key is missing or its value cannot be coerced, for
                // example an int field holding "abc".
                String storeGroup = json.getString("storeGroup");
                int mobileFramerate = json.getInt("mobileFramerate");
                int mobileBitrate = json.getInt("mobileBitrate");
                int mobileTargetHeight = json.getInt("mobileTargetHeight");
                int maxRecordDuration = json.getInt("maxRecordDuration");
                boolean mobileData = json.getBoolean("mobileData");
                // recordNetwork defaults to false and canSwitchRenderingMode to true when absent,
                // so replies without these keys still parse.
                boolean recordNetwork = json.optBoolean("recordNetwork", false);
                boolean canSwitchRenderingMode = json.optBoolean("canSwitchRenderingMode", true);
                String mobileRenderingMode = json.optString("mobileRenderingMode", null);
                // org.json's optString renders an explicit JSON null as the text "null", so this
                // check turns that text back into a real null.
                if (Intrinsics.areEqual(mobileRenderingMode, "null")) {
                    mobileRenderingMode = null;
                }
                return new CheckResponse.SdkOptions(storeGroup, mobileFramerate, mobileBitrate, mobileTargetHeight, maxRecordDuration, mobileData, recordNetwork, canSwitchRenderingMode, mobileRenderingMode);
            }
        }
    }

    /**
     * Analytics switch and the host to write to; the parser requires both keys.
     */
    public static final class AnalyticsSettings implements JsonSerializable{
        public static final CheckResponse.AnalyticsSettings.AnalyticsSettingsParser parser = new CheckResponse.AnalyticsSettings.AnalyticsSettingsParser();
        public static final List<JsonName> fields = CollectionsKt.listOf(new JsonName[]{new JsonName("ok", false),
                new JsonName("writerHost", false)});
        public final boolean ok;
        public final String writerHost;

        public AnalyticsSettings(boolean ok, String writerHost) {
            this.ok = ok;
            this.writerHost = writerHost;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("ok", this.ok);
                json.put("writerHost", this.writerHost);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }

            return json;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AnalyticsSettings) {
                    AnalyticsSettings other = (AnalyticsSettings) o;
                    if (this.ok == other.ok && Intrinsics.areEqual(this.writerHost, other.writerHost)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: ok true with writerHost null hashes to 1 * 31 + 0 = 31.
            int result = (this.ok ? 1 : 0) * 31;
            return result + (this.writerHost != null ? this.writerHost.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AnalyticsSettings(ok=" + this.ok + ", writerHost=" + this.writerHost + ")";
        }

        public static final class AnalyticsSettingsParser implements JsonDeserializer<CheckResponse.AnalyticsSettings> {
            @Override
            public CheckResponse.AnalyticsSettings fromJson(JSONObject json) throws JSONException {
                // getBoolean and getString throw JSONException on a missing key.
                // CheckResponseParser lets that abort the whole parse, so an analytics section
                // that is present must be complete.
                boolean ok = json.getBoolean("ok");
                String writerHost = json.getString("writerHost");
                return new CheckResponse.AnalyticsSettings(ok, writerHost);
            }
        }
    }

    /**
     * Recording switch, writer host, and a sensitive flag held as a nullable Boolean.
     */
    public static final class RecordingSettings implements JsonSerializable{
        public static final CheckResponse.RecordingSettings.RecordingSettingsParser parser = new CheckResponse.RecordingSettings.RecordingSettingsParser();
        public static final List<JsonName> fields = CollectionsKt.listOf(new JsonName[]{new JsonName("ok", false),
                new JsonName("writerHost", false), new JsonName("sensitive", true)});
        public final boolean ok;
        public final String writerHost;
        /**
         * Nullable in its type, but the parser always fills it, so null appears only when code
         * calls the constructor directly.
         */
        public final Boolean sensitive;


        public RecordingSettings(boolean ok, String writerHost, Boolean sensitive) {
            this.ok = ok;
            this.writerHost = writerHost;
            this.sensitive = sensitive;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();

            try {
                json.put("ok", this.ok);
                json.put("writerHost", this.writerHost);
                // A null sensitive is written as false, so parsing that JSON yields false, and the
                // result then differs from the original under equals.
                json.put("sensitive", this.sensitive != null ? this.sensitive : false);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }

            return json;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof RecordingSettings) {
                    RecordingSettings other = (RecordingSettings) o;
                    // areEqual on the Boolean sensitive treats null and false as different values.
                    if (this.ok == other.ok && Intrinsics.areEqual(this.writerHost, other.writerHost)
                            && Intrinsics.areEqual(this.sensitive, other.sensitive)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (this.ok ? 1 : 0) * 31;
            result = (result + (this.writerHost != null ? this.writerHost.hashCode() : 0)) * 31;
            return result + (this.sensitive != null ? this.sensitive.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RecordingSettings(ok=" + this.ok + ", writerHost=" + this.writerHost
                    + ", sensitive=" + this.sensitive + ")";
        }

        public static final class RecordingSettingsParser implements JsonDeserializer<CheckResponse.RecordingSettings> {
            @Override
            public CheckResponse.RecordingSettings fromJson(JSONObject json) throws JSONException {
                boolean ok = json.getBoolean("ok");
                String writerHost = json.getString("writerHost");
                // optBoolean without a default returns false when the key is missing or not a
                // boolean, and the result is then autoboxed.
                Boolean sensitive = json.optBoolean("sensitive");
                return new CheckResponse.RecordingSettings(ok, writerHost, sensitive);
            }
        }
    }

}

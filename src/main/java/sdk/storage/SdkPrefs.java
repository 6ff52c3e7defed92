/*
 * Reads and writes SDK settings in one private SharedPreferences file, reached through the
 * application context from AppContextHolder. Plain values are stored directly, while response
 * objects go through the shared JSON handler from ApiComponents: putObject and putSdkInitResponse
 * serialize to a string, and get deserializes by class for the typed getters. Every write uses
 * apply, so the in-memory value changes at once and the disk write happens later in the
 * background.
 */
package sdk.storage;

import android.content.SharedPreferences;

import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode;

import java.util.List;

import app.api.core.ConsistencyCheckKt;
import app.api.core.JsonName;
import app.api.core.JsonSerializer;
import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.screen.mask.VideoSize;
import app.service.registry.ApiComponents;
import kotlin.jvm.internal.Intrinsics;

public final class SdkPrefs {
    /**
     * Falls back to full_tracking when no mode has been stored.
     */
    @EventTrackingMode
    public static final String getEventTrackingMode() {
        SharedPreferences prefs = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        String string = prefs.getString("EVENT_TRACKING_MODE", null);
        return string != null ? string : "full_tracking";
    }

    public static final String getInternalRenderingMode() {
        // A locally stored mode takes precedence over the server-supplied one; native applies only
        // when both are absent.
        String string = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0).getString("INTERNAL_RENDERING_MODE", null);
        if (string == null) {
            string = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0).getString("SERVER_INTERNAL_RENDERING_MODE", null);
        }
        return string != null ? string : "native";
    }

    public static final String getCustomUserProps() {
        return getPrefs().getString("SESSION_CUSTOM_USER_PROPS", null);
    }

    public static final String getCustomUserId() {
        return getPrefs().getString("SESSION_CUSTOM_USER_ID", null);
    }

    /**
     * Like the other put helpers, the value comes before the key.
     */
    public static final void putLong(long value, String key) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static final boolean hasMatchingEntry(String key, List<JsonName> values) {
        // A missing key is passed on as an empty string, never null.
        return ConsistencyCheckKt.isConsistent(getPrefs().getString(key, ""), values);
    }

    // The value comes first, the key second.
    public static final void putString(String value, String key) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static final String getSettingKey() {
        // Returns NOT_DEFINED when no key has been stored; the null check below throws if the
        // preferences still return null.
        String string = getPrefs().getString("SDK_SETTING_KEY", "NOT_DEFINED");
        if (string != null) {
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final void putFrameRate(int value) {
        SharedPreferences prefs = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        prefs.edit().putInt("SDK_FRAME_RATE", value).apply();
    }

    public static final SharedPreferences getPrefs() {
        SharedPreferences prefs = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(prefs, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        return prefs;
    }

    public static final <T> T get(String key, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        JsonSerializer jsonSerializer = ApiComponents.instance.getJsonConversionHandler();
        // An absent key yields an empty string, which is handed to fromJson unchanged; the JSON
        // handler decides what that returns.
        String string = getPrefs().getString(key, "");
        return jsonSerializer.fromJson(string, clazz);
    }

    public static final void putBoolean(boolean value, String key) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static final Long getLongOrNull(String key) {
        // -1 marks an absent key, so a stored value of -1 also comes back as null.
        long l = getPrefs().getLong(key, -1);
        return l == -1 ? null : Long.valueOf(l);
    }

    public static final void putObject(Object data, String key) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The data is serialized to JSON and stored as a string, which get can later turn back
        // into the same class.
        getPrefs().edit().putString(key, ApiComponents.instance.getJsonConversionHandler().toJson(data)).apply();
    }

    public static final CheckResponse.SdkOptions getSdkOptions() {
        // Like getSdkInitResponse and getVideoSize, this relies on get, so an unset key still
        // reaches the JSON handler as an empty string.
        return get("SDK_OPTIONS", CheckResponse.SdkOptions.class);
    }

    public static final void putReferrer(String referrer, String source) {
        Intrinsics.checkParameterIsNotNull(referrer, "referrer");
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Three separate edits, each applied on its own: the force flag is set first, then the
        // value, then the source, so a reader between them can see the flag without the new
        // referrer.
        AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0).edit().putBoolean("REFERRER_UPDATE_FORCE", true).apply();
        SharedPreferences valuePrefs = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(valuePrefs, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        valuePrefs.edit().putString("REFERRER_VALUE", referrer).apply();
        SharedPreferences sourcePrefs = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(sourcePrefs, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        sourcePrefs.edit().putString("REFERRER_SOURCE", source).apply();
    }

    public static final InitResponse getSdkInitResponse() {
        return get("SDK_INIT_RESPONSE", InitResponse.class);
    }

    public static final void putSdkInitResponse(InitResponse recordingSettings) {
        Intrinsics.checkParameterIsNotNull(recordingSettings, "recordingSettings");
        SharedPreferences object = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(object, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        // Same JSON storage as putObject, under the key that getSdkInitResponse reads.
        object.edit()
                .putString("SDK_INIT_RESPONSE", ApiComponents.instance.getJsonConversionHandler()
                        .toJson(recordingSettings))
                .apply();
    }

    public static final VideoSize getVideoSize() {
        return get("SDK_VIDEO_SIZE", VideoSize.class);
    }

    public static final String getVisitorId() {
        // Null when no visitor id has been saved.
        return getPrefs().getString("SDK_SETTING_VID", null);
    }
}

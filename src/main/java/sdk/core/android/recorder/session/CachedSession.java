package sdk.core.android.recorder.session;

import java.util.HashMap;
import java.util.Map;

import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.service.registry.ServiceLocator;
import sdk.session.CacheHandler;

/**
 * A session of an earlier launch that still waits to be sent: its check response and the init
 * response of each record.
 */
public final class CachedSession {
    public final String id;
    public String sid;
    public CheckResponse sessionStartResponse;
    /**
     * This map is keyed by record order as a decimal string ("0", "1", ...), which is the key
     * CacheHandler.continueUpload looks up.
     */
    public final Map<String, InitResponse> initResponses = new HashMap<>();
    public boolean analyticsDataUploaded;

    public CachedSession(String id) {
        this.id = id;
    }

    /**
     * A record's init response arrived: its upload can go on.
     */
    public void onInitResponse() {
        ((CacheHandler) ServiceLocator.cacheHandler.getValue()).continueUpload(false);
    }

    public void onAnalyticsDataUploaded() {
        analyticsDataUploaded = true;
    }
}

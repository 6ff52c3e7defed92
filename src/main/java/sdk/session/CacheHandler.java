package sdk.session;

import java.io.File;
import java.util.ArrayList;

import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.service.registry.ServiceLocator;
import sdk.core.android.recorder.session.CachedSession;
import sdk.storage.Logger;
import sdk.storage.SessionStorage;

/**
 * Sends the sessions that earlier launches left on disk, one after the other: a check call for the
 * session, then each record's init call and upload.
 */
public final class CacheHandler {
    public final String tag = CacheHandler.class.getSimpleName();
    public final String logTag = tag;
    public boolean cachedSessionsChecked;
    public ArrayList<String> cachedSessionIds = new ArrayList<>();
    public CachedSession currentSession;
    public final SessionManager sessionHandler = ServiceLocator.INSTANCE.getSessionHandler();
    private int nextRecord;

    /**
     * Starts the bookkeeping over, e.g. for a new session; with all set the cached ids go too.
     */
    public void reset(boolean all) {
        cachedSessionsChecked = false;
        if (all) {
            cachedSessionIds = new ArrayList<>();
        }
    }

    /**
     * Takes the next cached session and asks the server to check it.
     */
    public void processCachedSessions() {
        if (cachedSessionIds.isEmpty()) {
            currentSession = null;
            return;
        }
        String id = cachedSessionIds.remove(0);
        currentSession = new CachedSession(id);
        nextRecord = 0;
        Logger.debug(-1, tag, "processCachedSessions(): session=[" + id + "]");
        ServiceLocator.getRecorderApiHandler().sendCheckRequest(true);
    }

    public void onCheckResponse(CheckResponse checkResponse) {
        if (currentSession != null) {
            currentSession.sessionStartResponse = checkResponse;
        }
    }

    /**
     * Sends the next record of the cached session: its init call when it has no init response yet,
     * else its upload; a session without more records is done and the next one follows.
     */
    public void continueUpload(boolean recordDone) {
        CachedSession session = currentSession;
        if (session == null) {
            return;
        }
        if (recordDone) {
            nextRecord++;
        }
        String order = String.valueOf(nextRecord);
        File record = SessionStorage.INSTANCE.getSessionRecordFile(false, session.id, order);
        if (!record.exists()) {
            processCachedSessions();
            return;
        }
        InitResponse initResponse = session.initResponses.get(order);
        if (initResponse == null) {
            ServiceLocator.getRecorderApiHandler().sendInitRequest(true, order);
        } else {
            ServiceLocator.getUploadApiHandlerInstance().uploadRecordingData(session.id, true, order);
        }
    }

    public void recordingDataUploaded(boolean skipped) {
        continueUpload(true);
    }

    /**
     * A failed call leaves the cached sessions on disk for a later launch.
     */
    public void onRequestFailed() {
        currentSession = null;
        cachedSessionIds = new ArrayList<>();
    }

    public void onUploadFailed() {
        onRequestFailed();
    }
}

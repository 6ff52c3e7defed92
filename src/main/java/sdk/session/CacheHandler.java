package sdk.session;

import java.io.File;
import java.util.ArrayList;

import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.service.registry.ServiceLocator;
import sdk.core.android.recorder.component.UploadScheduler;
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
    /**
     * This is the lowest record number still to be sent in currentSession; continueUpload skips
     * records below it.
     */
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
        // With no sessions left, currentSession becomes null, which makes continueUpload and
        // onCheckResponse do nothing.
        if (cachedSessionIds.isEmpty()) {
            currentSession = null;
            return;
        }
        // The id is removed before its check is sent, so it is not taken again in this run even if
        // its upload fails.
        String id = cachedSessionIds.remove(0);
        currentSession = new CachedSession(id);
        // Each new session's records are scanned from 0.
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
     * Sends the next record left on disk of the cached session (records sent while it was live are
     * gone): its init call when it has no init response yet, else its upload; a session without
     * more records is done and the next one follows.
     */
    public void continueUpload(boolean recordDone) {
        CachedSession session = currentSession;
        if (session == null) {
            return;
        }
        // Only a finished record moves the cursor on. A call after an init response (false) looks
        // at the same record again, this time with its response.
        if (recordDone) {
            nextRecord++;
        }
        File[] records = SessionStorage.INSTANCE.getSessionDataFile(true, false, session.id).listFiles();
        int next = Integer.MAX_VALUE;
        // listFiles gives null for a missing folder, which is treated as no records.
        for (File record : records != null ? records : new File[0]) {
            // Only folders named by digits that still hold session.txt count, and the lowest one
            // at or above nextRecord wins. For example, records 0, 2 and 5 with nextRecord 1 give
            // 2.
            if (record.getName().matches("\\d+") && Integer.parseInt(record.getName()) >= nextRecord
                    && new File(record, "session.txt").exists()) {
                next = Math.min(next, Integer.parseInt(record.getName()));
            }
        }
        if (next == Integer.MAX_VALUE) {
            // all its records are sent: the session's folder goes unless event batches still wait
            if (!SessionStorage.INSTANCE.isFolderWorthHandling(SessionStorage.INSTANCE.getAnalyticsFile(true, false, session.id))) {
                SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getSessionFile(true, false, session.id));
            }
            // The next cached session follows even when this folder is kept for its event batches.
            processCachedSessions();
            return;
        }
        // The cursor jumps over missing numbers so that the next recordDone moves past this
        // record.
        nextRecord = next;
        String order = String.valueOf(next);
        InitResponse initResponse = session.initResponses.get(order);
        // The init call comes first. Its response leads back here with recordDone false, and only
        // then does the upload start.
        if (initResponse == null) {
            ServiceLocator.getRecorderApiHandler().sendInitRequest(true, order);
        } else {
            UploadScheduler.getInstance().scheduleUpload(session.id, true, order);
        }
    }

    public void recordingDataUploaded(boolean skipped) {
        // skipped is ignored, so a skipped record advances the cursor exactly like an uploaded
        // one.
        continueUpload(true);
    }

    /**
     * A failed call leaves the cached sessions on disk for a later launch.
     */
    public void onRequestFailed() {
        // The whole queue is dropped, not just this session, so no other cached session is tried
        // until ids are set again.
        currentSession = null;
        cachedSessionIds = new ArrayList<>();
    }

    public void onUploadFailed() {
        onRequestFailed();
    }
}

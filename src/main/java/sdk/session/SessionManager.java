/*
 * Owns the open session and the sessions already closed, and turns view and fragment events into
 * view events on the open session when tracking is enabled. applyCheckResponse attaches the
 * server's check response to the open session and writes it to disk, dropping cached analytics
 * when recording isn't allowed. closeSession ends analytics and video capture, moves the open
 * session into the sessions map and releases networking resources. The getters read the open
 * session with defaults, and getSession checks the closed-session map before falling back to the
 * open one.
 */
package sdk.session;

import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.smartlook.sdk.smartlook.R;
import com.smartlook.sdk.smartlook.SmartlookNamedController;
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState;
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType;

import core.api.client.ApiClientHolder;
import sdk.api.http.RequestExecutor;
import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.service.registry.ApiComponents;
import app.service.registry.ServiceLocator;
import sdk.session.analytics.AnalyticsManager;
import app.network.ConnectionTrackingHandler;
import app.screen.mask.ViewUtils;
import sdk.storage.SessionStorage;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SessionManager manages the application's SessionInstances
 */

public class SessionManager {

    /**
     * The open session, or null before one starts and after closeSession; most getters return a
     * default when it is null.
     */
    public SessionInstance currentSession;
    /**
     * Last computed orientation in degrees, returned by getOrientation when no session is open.
     */
    public int orientation;
    public final String tag = SessionManager.class.getSimpleName();
    /**
     * Closed sessions keyed by session name; closeSession adds them and getSession searches them
     * first.
     */
    public HashMap<String, SessionInstance> sessions = new HashMap<>();
    /**
     * Views are held weakly so these lists don't keep them alive; removeView skips entries whose
     * view is already gone.
     */
    public List<WeakReference<View>> blacklistedViews = new ArrayList<>();
    public List<WeakReference<View>> whitelistedViews = new ArrayList<>();

    public Set<Class> blacklistedClasses = new HashSet<>();

    /**
     * Captured once when the manager is built; other methods here fetch the tracker from the
     * service locator again instead.
     */
    public AnalyticsManager analytics = ServiceLocator.getTrackerInstance();

    public SessionManager()
    {
        // EditText and WebView start out blacklisted in every manager.
        blacklistedClasses.add(EditText.class);
        blacklistedClasses.add(WebView.class);
    }

    public void applyCheckResponse(@NonNull CheckResponse checkResponse) {
        SessionInstance sessionInstance = currentSession;
        if (sessionInstance == null) {
            return;
        }
        sessionInstance.checkResponse = checkResponse;

        org.json.JSONObject jsonCheckResponse = checkResponse.toJson();
        // The check response is written as JSON to the session's init info file, keyed by session
        // name.
        File checkFile = SessionStorage.INSTANCE.getSessionInitInfoFile(true, sessionInstance.sessionName);
        SessionStorage.INSTANCE.writeJsonToFile(jsonCheckResponse, checkFile);
        // isRecordingAllowed also fails when the storage check fails, so either a refused
        // analytics section or a failed storage check clears the cached analytics.
        if (!sessionInstance.isRecordingAllowed()) {
            // drop the cached analytics data of the tracked session
            AnalyticsManager analyticsManager = ServiceLocator.getTrackerInstance();
            // The files removed belong to the session name that the tracker's own session manager
            // reports, and the tracker's in-memory event cache is reset to match.
            String sessionName = analyticsManager.getSessionManager().getSessionName();
            SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionName));
            SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getSessionAnalyticsFile(true, false, sessionName));
            analyticsManager.cachedEvents = new ArrayList<>();
        }
    }

    /**
     * If it exists, remove a view from the list
     *
     * @param view target view to remove.
     * @param viewTree list that contains the target view.
     */
    public final void removeView(View view, List<WeakReference<View>> viewTree) {
        // Removes only the first match, and breaking right after remove avoids skipping the
        // shifted indexes. Entries whose view has been cleared are left in the list.
        for (int i = 0; i < viewTree.size(); i++) {
            if (viewTree.get(i).get() != null && viewTree.get(i).get().equals(view)) {
                viewTree.remove(i);
                break;
            }
        }
    }

    /**
     * Logs a fragment event into current session
     */
    public void trackFragment(Fragment fragment, @ViewState String viewState) {
        String name;
        // The name is resolved in this order: the fragment's own custom name, then a name attached
        // to its view under the custom controller id, then the class's simple name, then unknown.
        if (fragment instanceof SmartlookNamedController) {
            name = ((SmartlookNamedController) fragment).getCustomName();
        } else {
            View view = fragment.getView();
            name = ViewUtils.INSTANCE.getCustomControllerName(R.id.smartlook_custom_controller_name, view, 3);
            if (name == null) {
                Class fragmentClass = fragment.getClass();
                name = fragmentClass != null ? fragmentClass.getSimpleName() : null;
            }
            if (name == null) {
                name = "unknown";
            }
        }
        // Goes through logEvent, so the event is dropped when no session is open or tracking is
        // off.
        logEvent(name, "fragment", viewState);
    }

    /**
     * Closes current active session immediately
     */
    public void closeSession(String reason) {
        Logger.log(-1, tag, "Closing session");

        // The name is read before currentSession is cleared, because getSessionName returns an
        // empty string afterwards and both the analytics end and the video step need it.
        String closedSessionName = getSessionName();
        AnalyticsManager analyticsManager = ServiceLocator.getTrackerInstance();
        Logger.log(-1, AnalyticsManager.TAG, "Canceling all timed events because of: " + reason);
        // Each pending timed event is canceled with the close reason before the analytics session
        // ends.
        for (Map.Entry<String, AnalyticsManager.TimedEvent> entry : analyticsManager.timedEvents.entrySet()) {
            String eventId = entry.getValue().eventId;
            analyticsManager.cancelTimedEvent(eventId, reason, null);
        }

        // A reason of exactly crash marks the end as a crash, both here and in the video step
        // below.
        ServiceLocator.getTrackerInstance().endSession(true, reason.equals("crash"), closedSessionName);

        //clear the session key of the stored init response
        InitResponse sdkInitResponse = SdkPrefs.getSdkInitResponse();
        if (sdkInitResponse != null) {
            sdkInitResponse.sessionKey = null;
            SdkPrefs.putSdkInitResponse(sdkInitResponse);
        }

        // Requires an open session. The current session is stored under its name so getSession can
        // still find it after currentSession becomes null.
        sessions.put(currentSession.sessionName, currentSession);

        currentSession = null;
        Logger.log(-1, tag, "Session cleaned");
        for (HashMap.Entry<String, SessionInstance> hashmapObjects : sessions.entrySet()) {
            Logger.log(-1, tag, String.format("Session cleaned: hashmapObjects=[%s]", hashmapObjects.getValue().toString()));
        }

        //stop video capture and create video from existing images
        ServiceLocator.getVideoCaptureHandlerInstance().stopVideoCaptureAndCreateVideo(reason.equals("crash"), closedSessionName, true);

        ApiClientHolder apiClientHolder = (ApiClientHolder) ApiComponents.apiClientHolder.getValue();
        RequestExecutor requestExecutor = apiClientHolder.requestExecutor;
        if (requestExecutor != null) {
            requestExecutor.shutdown();
        }
        // The holder's executor field is cleared whether or not an executor was there to shut
        // down.
        apiClientHolder.requestExecutor = null;

        ConnectionTrackingHandler connectionTrackingHandler = (ConnectionTrackingHandler) ServiceLocator.connectionTrackingHandler.getValue();
        if (Build.VERSION.SDK_INT >= 24) {
            ((ConnectivityManager) connectionTrackingHandler.connectivityManager.getValue())
                    .unregisterNetworkCallback(connectionTrackingHandler.networkCallback);
        }
    }

    public void logEvent(String name, @ViewType String eventType, @ViewState String eventState) {
        // Events arriving with no open session, or while tracking is disabled, are silently
        // ignored.
        if(currentSession != null && analytics.isTrackingEnabled())
            currentSession.addViewEvent(name, eventType, eventState);
    }

    /**
     * Returns the closed session stored under the given name, or the current session when there is none.
     *
     * @param sessionId name of the session
     * @return session instance
     */
    public SessionInstance getSession(String sessionId) {
        // Closed sessions take precedence over the open one; an unknown name, including the empty
        // string, returns currentSession, which may be null.
        SessionInstance session = sessions.get(sessionId);
        if(session == null)
            session = currentSession;
        return session;
    }

    public int getOrientation() {
        int degreeOrientation = orientation;
        if (currentSession != null) {
            // Reads the newest orientation event, so the list must hold at least one entry while a
            // session is open.
            int enumOrientation = currentSession.orientationEvents.get(currentSession.orientationEvents.size() - 1).orientation;
            degreeOrientation = 0;
            // Surface rotation constants map to degrees, for example ROTATION_90 gives 90; any
            // other value leaves 0.
            switch (enumOrientation) {
                case Surface.ROTATION_0:
                    degreeOrientation = 0;
                    break;
                case Surface.ROTATION_180:
                    degreeOrientation = 180;
                    break;
                case Surface.ROTATION_90:
                    degreeOrientation = 90;
                    break;
                case Surface.ROTATION_270:
                    degreeOrientation = 270;
                    break;
            }
            // The result is cached so that a later call with no open session returns the last
            // known orientation.
            orientation = degreeOrientation;
        }
        return degreeOrientation;
    }

    public long getStartTime() {
        long startTime = 0;
        if (currentSession != null) {
            startTime = currentSession.startTime;
        }

        return startTime;
    }

    public SessionInstance getCurrentSession() {
        // Passing the empty string relies on no stored session having that name; names made by the
        // SessionInstance constructor are 18 characters, so this returns currentSession.
        return getSession("");
    }

    public String getSessionName() {
        // An empty string stands for no open session.
        String sessionName = "";
        if (currentSession != null) {
            sessionName = currentSession.sessionName;
        }

        return sessionName;
    }

    public boolean isRecording() {
        boolean isRecording = false;
        if (currentSession == null) {
            return isRecording;
        }

        // Delegates to the session, so this also runs the storage check.
        isRecording = currentSession.isRecordingAllowed();
        return isRecording;
    }

    /**
     * True when no session is open or the open one is closed, e.g. after the app was left.
     */
    public boolean isStopped() {
        return currentSession == null || currentSession.closed.get();
    }

    public boolean hasPendingSessions() {
        // Reads currentSession directly, so callers need an open session; true when it is closing
        // or any closed session is stored.
        return (currentSession.isClosing || sessions.size() > 0);
    }

    public boolean isUploadReady() {
        boolean isUploadReady = false;
        if (currentSession == null) {
            return isUploadReady;
        }

        // Uses isReadyToRecord, so upload readiness also needs a cached recording setting and a
        // passing storage check.
        isUploadReady = currentSession.isReadyToRecord();
        return isUploadReady;
    }
}

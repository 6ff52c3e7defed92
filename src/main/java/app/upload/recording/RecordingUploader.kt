/*
 * Uploads a session's recording (video file, raw event text and timing data) and its analytics
 * event batches to writer hosts named in the stored session responses, then removes the local
 * files. Every upload first asks isUploadBlocked about the network, then builds a bundle of URL,
 * payload and query parameters. If the bundle cannot be built, the data is treated as unusable:
 * clean-up runs and no request is sent. The cachedData flag chooses whether responses are read
 * from cacheHandler (cached sessions) or sessionHandler (live sessions). For cached data, failures
 * are reported through cacheHandler.onUploadFailed.
 */
package app.upload.recording

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import app.api.model.EventsRequest
import app.api.model.GeneralResponse
import app.event.AnalyticsEvent
import app.service.registry.ApiComponents
import app.service.registry.ServiceLocator
import app.telemetry.model.RecordData
import java.io.File
import org.json.JSONObject
import app.api.ApiEnvironment
import sdk.core.RestHandler
import sdk.core.android.recorder.api.Callback
import sdk.network.QueryParam
import sdk.network.part.FilePart
import sdk.network.part.MultipartPart
import sdk.network.part.StringPart
import sdk.session.sync.CachedSessionsRunnable
import sdk.session.sync.SessionSyncBase
import sdk.storage.AppContextHolder
import sdk.storage.Logger
import sdk.storage.SdkPrefs
import sdk.storage.SessionStorage

class RecordingUploader : SessionSyncBase() {
    companion object {
        @JvmField val TAG: String = RecordingUploader::class.java.simpleName
    }

    /**
     * Everything uploadRecording needs: the writer URL ending in /write, the video, event and
     * record multipart parts, and the group, rid, vid, serverHost and duration queries.
     */
    data class RecordingDataBundle(
            val url: String, val parts: List<MultipartPart>,
            val queries: List<QueryParam>)

    /**
     * Everything uploadEvents needs: the events URL, the request's event list and the rid, sid,
     * vid, key and group queries.
     */
    data class EventsBatchBundle(val url: String, val events: List<AnalyticsEvent>, val queries: List<QueryParam>)


    /**
     * What the clean-up after an uploaded record needs: the uploader and which record it was.
     */
    class Loader(@JvmField val uploader: RecordingUploader, @JvmField val sessionId: String,
                 @JvmField val cached: Boolean, @JvmField val recordOrder: String)

    // Exceptions
    abstract class UploadException : Exception()

    /**
     * Thrown when the session record text file cannot be read.
     */
    class MissingSessionDataException : UploadException()

    /**
     * Thrown when the duration file is missing or empty; text that is present but not numeric
     * makes toLong throw NumberFormatException instead.
     */
    class InvalidDurationException : UploadException()

    /**
     * Thrown when the session-start or init response for the recording order is missing, or when
     * its rid, sid or vid is null.
     */
    class MissingRecordingException : UploadException()

    /**
     * Resolved on first use, so ApiComponents must be initialised before the first recording
     * bundle reads server.type.
     */
    private val server: ApiEnvironment  by lazy {
        ApiComponents.environment
    }

    private val recorderApiHandler by lazy {
        ServiceLocator.getRecorderApiHandler()
    }

    private val restHandler by lazy {
        // The cast runs on first access and throws ClassCastException if the registered handler is
        // not a RestHandler.
        ApiComponents.restHandler.value as RestHandler
    }

    private val jsonConversionHandler by lazy {
        ApiComponents.instance.getJsonConversionHandler()
    }


    /**
     * Build events batch bundle
     *
     * @return event bundle
     */
    @Throws(MissingRecordingException::class)
    fun buildEventsBatchBundle(eventsRequest: EventsRequest, cachedData: Boolean, recordingOrder: String): EventsBatchBundle {
        val sessionStart = getSessionStartResponse(cachedData)

        val recording = if (cachedData) {
            // Init responses are keyed by recording order; a missing session or key gives null,
            // which leads to MissingRecordingException below.
            cacheHandler.currentSession?.initResponses?.get(recordingOrder)
        } else {
            sessionHandler.currentSession?.initResponses?.get(recordingOrder)
        }

        if (sessionStart == null || recording == null) {
            throw MissingRecordingException()
        }

        // --- build url
        val analyticsConfig = sessionStart.analytics!!
        // A null analytics block throws NullPointerException here rather than
        // MissingRecordingException; uploadEventsBatch catches any Exception, so both lead to the
        // same clean-up.
        val writerHost = analyticsConfig.writerHost
        val url = "${writerScheme()}://$writerHost/rec/events/android"


        // --- build data
        val events = eventsRequest.events


        // --- build queries
        val queries = arrayListOf(
                QueryParam("rid", recording.recordingId ?: throw MissingRecordingException()),
                QueryParam("sid", recording.sessionId ?: throw MissingRecordingException()),
                QueryParam("vid", sessionStart.vid ?: throw MissingRecordingException()),
                QueryParam("key", AppContextHolder.appContext.getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE).getString("SDK_SETTING_KEY", "NOT_DEFINED")!!),
                QueryParam("group", sessionStart.options.storeGroup)
        )

        return EventsBatchBundle(url, events, queries)
    }

    /**
     * Upload events batch to API
     */
    fun uploadEventsBatch(batchFile: File?, batchFiles: Array<File>?, eventsRequest: EventsRequest, cachedData: Boolean, recordingOrder: String) {
        // When blocked, this returns without touching files; isUploadBlocked has already told the
        // cache handler if the data was cached.
        if (isUploadBlocked(cachedData)) {
            return
        }

        val bundle: EventsBatchBundle

        try {
            bundle = buildEventsBatchBundle(eventsRequest, cachedData, recordingOrder)
        } catch (e: Exception) {
            // Deletion errors are swallowed so that the cache session is still notified
            // afterwards.
            try {
                if (batchFile != null) {
                    SessionStorage.deleteFile(batchFile)
                }
            } catch (ignored: Exception) {
            }


            // The cache handler's session is marked as having its analytics uploaded for either
            // value of cachedData, so the batch is dropped and not retried.
            val handler = cacheHandler
            Logger.debug(-1, handler.logTag, "analyticsDataUploaded()")
            handler.currentSession?.onAnalyticsDataUploaded()

            return
        }

        // Send recorder update request
        recorderApiHandler.sendUpdateRequest()

        // The call is asynchronous; the callback alone decides which files are deleted.
        restHandler.uploadEvents(
                bundle.url, bundle.events, bundle.queries,
                Callback(object : Callback.Listener<GeneralResponse> {
                    override fun onSuccess(responseBody: GeneralResponse) {
                        // For cached data only the single batchFile is deleted and batchFiles is
                        // ignored; the cache session is then told that its analytics are done.
                        if (cachedData) {
                            if (batchFile != null) {
                                SessionStorage.deleteFile(batchFile)
                            }

                            val handler = cacheHandler
                            Logger.debug(-1, handler.logTag, "analyticsDataUploaded()")
                            handler.currentSession?.onAnalyticsDataUploaded()

                            return
                        }

                        Logger.debug(-1, TAG, "Upload events batch response batchPath=[$batchFile]")


                        // For live data a non-null batchFile takes precedence; otherwise the whole
                        // batchFiles array is deleted.
                        if (batchFile != null) {
                            SessionStorage.deleteFile(batchFile)
                        } else {
                            SessionStorage.deleteFiles(batchFiles)
                        }
                    }

                    // On failure no files are deleted, so the batch stays on disk; only a cached
                    // upload reports the failure.
                    override fun onFailure() {
                        Logger.warn(-1, TAG, "Upload events batch rest call failed -> fallback")

                        if (cachedData) {
                            cacheHandler.onUploadFailed()
                        }
                    }
                })
        )
    }

    /**
     * Remove main session file
     */
    fun removeSessionFiles(sessionId: String) {
        // Main session file is removed only when neither analytics nor video file exists

        val analyticsFile = SessionStorage.getSessionAnalyticsFile(true, false, sessionId)

        // The main session file is deleted only after both the analytics file and the video images
        // file are gone; calling this after each piece is cleaned up removes it once, when the
        // last piece has gone.
        if (SessionStorage.checkFileExists(analyticsFile)) {
            return
        }

        val videoFile = SessionStorage.getVideoImagesFile(true, false, sessionId)

        if (SessionStorage.checkFileExists(videoFile)) {
            return
        }

        // Delete main session file
        val sessionFile = SessionStorage.getSessionFile(true, false, sessionId)
        SessionStorage.deleteFile(sessionFile)
    }

    /**
     * Upload recording data to API.
     *
     * @param sessionName name of the session
     */
    fun uploadRecordingData(sessionName: String, cachedData: Boolean, recordingOrder: String) {
        if (isUploadBlocked(cachedData)) {
            return
        }

        val bundle: RecordingDataBundle

        try {
            // Any build failure (missing files, bad duration, missing responses, JSON errors) ends
            // up here. Cached data is reported to the cache handler as uploaded; for live data
            // only the main session file is considered for deletion.
            bundle = buildRecordingDataBundle(cachedData, sessionName, recordingOrder)
        } catch (e: Exception) {
            if (cachedData) {
                cacheHandler.recordingDataUploaded(true)
            } else {
                removeSessionFiles(sessionName)
            }

            return
        }

        // Send recorder update request
        recorderApiHandler.sendUpdateRequest()

        restHandler.uploadRecording(bundle.url, bundle.parts, bundle.queries, object : RestHandler.Listener<Void> {
            override fun onSuccess(code: Int, response: Void?) {
                // Handler() binds to the calling thread's Looper, so the thread running this
                // callback must have one. The Loader carries the session name, source and order so
                // that the posted runnable can clean up this record later.
                Handler().post(CachedSessionsRunnable(Loader(this@RecordingUploader, sessionName, cachedData, recordingOrder)))
            }

            // Nothing is deleted on failure; only a cached upload reports the failure.
            override fun onFailure(exception: Exception) {
                if (cachedData) {
                    cacheHandler.onUploadFailed()
                }
            }
        })
    }

    /**
     * Build recording data bundle
     */
    @Throws(MissingSessionDataException::class, InvalidDurationException::class, MissingRecordingException::class)
    fun buildRecordingDataBundle(cachedData: Boolean, sessionName: String, recordingOrder: String): RecordingDataBundle {
        // Get data file
        val sessionRecordDataFile = SessionStorage.getSessionRecordFile(false, sessionName, recordingOrder)
        // The record text is required; a null read becomes MissingSessionDataException.
        val SessionRecordData = SessionStorage.readFileText(sessionRecordDataFile) ?: throw MissingSessionDataException()

        val configDurationFile = SessionStorage.getConfigDurationFile(false, sessionName, recordingOrder)
        val configDurationFileText = SessionStorage.readFileText(configDurationFile)

        if (configDurationFileText == null || configDurationFileText.isEmpty()) {
            throw InvalidDurationException()
        }
        // Trailing whitespace is trimmed before parsing: for example, "42\n" becomes 42, which is
        // sent below as the duration query.
        val durationSec = configDurationFileText.trim().toLong()

        // Live data is looked up by session name, while cached data always uses the cache
        // handler's current session.
        val sessionStart = if (cachedData) {
            cacheHandler.currentSession?.sessionStartResponse
        } else {
            sessionHandler.getSession(sessionName).checkResponse
        }

        val recording = if (cachedData) {
            cacheHandler.currentSession?.initResponses?.get(recordingOrder)
        } else {
            sessionHandler.getSession(sessionName).initResponses[recordingOrder]
        }

        if (sessionStart == null || recording == null) {
            throw MissingRecordingException()
        }

        // --- build url
        val startSessionConfig = sessionStart.recording!!
        // A null recording block throws NullPointerException, which uploadRecordingData handles as
        // a build failure.
        val writerHost = startSessionConfig.writerHost
        val url = "${writerScheme()}://$writerHost/write"

        // --- build data (video file and event data)
        val videoFile = SessionStorage.getSessionRecordVideoFile(false, sessionName, recordingOrder)
        // The same record text is parsed here and also sent raw as event_data. It must
        // contain numeric session_start and session_duration, otherwise getLong throws and the
        // recording is discarded.
        val recordData = JSONObject(SessionRecordData)

        // --- build data (record extra data)
        val recordExtraData = RecordData(
            recordingOrder,
            recordData.getLong("session_start"),
            recordData.getLong("session_duration")
        )

        val parts = ArrayList<MultipartPart>()
        // The video file, the raw record text and the serialized RecordData go out as three
        // separate parts of one multipart request.
        parts.add(FilePart("video_data", videoFile))
        parts.add(StringPart("event_data", SessionRecordData))
        parts.add(StringPart("record_data", jsonConversionHandler.serialize(recordExtraData)))

        // --- build queries
        val queries = ArrayList<QueryParam>()
        queries.add(QueryParam("group", sessionStart.options.storeGroup))
        queries.add(QueryParam("rid", recording.recordingId ?: throw MissingRecordingException()))
        queries.add(QueryParam("vid", sessionStart.vid ?: throw MissingRecordingException()))

        // Server type 0 and type 1 each select their own manager host; any other type keeps this
        // default.
        var serverHost = "manager.recorder.example"
        when (server.type) {
            0 -> serverHost = "manager.alfa.recorder.example"
            1 -> serverHost = "manager.beta.recorder.example"
        }

        queries.add(QueryParam("serverHost", serverHost))
        // The duration is sent as the decimal text of the parsed value, for example "42".
        queries.add(QueryParam("duration", "$durationSec"))

        return RecordingDataBundle(url, parts, queries)
    }

    /**
     * The writer hosts are reached with the scheme of the REST client's base URL.
     */
    private fun writerScheme(): String = restHandler.httpClient.baseUrl.substringBefore("://")

    /**
     * Check if upload is blocked
     *
     * @return true if upload is blocked
     */
    fun isUploadBlocked(cachedData: Boolean): Boolean {
        // Missing SDK options are handled in the same way as mobile data being disallowed. When
        // mobile data is allowed, no network check is made at all.
        val options = SdkPrefs.getSdkOptions()
        if (options == null || !options.mobileData) {
            // Mobile data not allowed
            var networkAllowed = false

            val connectivityManager = AppContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo

            // Only a connected Wi-Fi network allows the upload; a connected mobile network or
            // having no active network blocks it.
            if (activeNetwork != null && activeNetwork.isConnected) {
                // Wifi
                networkAllowed = activeNetwork.type == ConnectivityManager.TYPE_WIFI
            }

            if (!networkAllowed) {
                Logger.debug(-1, TAG, "Cannot upload recording data -> no WIFI && mobile not allowed")

                // The cached failure is reported here, so callers only need to return.
                if (cachedData) {
                    cacheHandler.onUploadFailed()
                }

                return true
            }
        }

        // Reached when mobile data is allowed or when a connected Wi-Fi network is active.
        return false
    }
}

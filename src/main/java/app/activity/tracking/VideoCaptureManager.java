/*
 * Records app screens as numbered JPEG frames grouped into batches, and when a batch closes writes
 * the record's event data, a frame timing file and a raw JSON chunk list, then queues video
 * conversion and upload. startNewRecording runs on batchExecutor under lock and either keeps the
 * running batch or calls setupNewBatch, which closes any running batch through
 * stopVideoCaptureAndCreateVideo, followed by captureVideoSequenceIfPossible, which schedules
 * FrameCaptureTask on captureExecutor. The static helpers take the manager as an argument:
 * captureFrame writes the frame named by frameCounter, and addChunkInfo records that frame's
 * timing and advances frameCounter. frameCounter, batchStartTime, chunkInfos, isCapturing,
 * captureFutures and activeCaptureCount are shared across these steps.
 */
package app.activity.tracking;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import sdk.core.OverlayConfig;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.session.analytics.AnalyticsManager;
import sdk.session.recording.video.VideoConverter;
import app.event.AnalyticsEvent;
import app.sdk.client.core.analytics.network.connection.ConnectionInfo;
import app.overlay.decor.CaptureState;
import app.overlay.decor.NativeScreenshotHandler;
import frames.FrameMetricsHolder;
import frames.FrameStats;
import sdk.session.recording.model.ViewStateEvent;
import app.telemetry.model.KeyboardEvent;
import app.telemetry.model.MultitouchEvent;
import app.telemetry.model.OrientationEvent;
import app.telemetry.model.RenderingModeEvent;
import app.recorder.sdk.core.analytics.video.model.SessionData;
import app.telemetry.model.TrackingModeEvent;
import app.telemetry.model.ViewEvent;
import app.screen.mask.VideoSize;
import app.screen.mask.ViewMasker;
import app.video.framerate.FrameRateSettings;
import app.recorder.sdk.core.analytics.video.task.TaskQueueHandler;
import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import sdk.interception.model.InterceptedRequest;
import app.api.core.JsonDeserializer;
import app.api.core.JsonName;
import app.api.core.JsonSerializable;
import app.api.core.JsonSerializer;
import app.service.registry.ApiComponents;
import app.service.registry.ServiceLocator;
import sdk.storage.AppContextHolder;
import sdk.storage.LogUtil;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;
import sdk.storage.SessionStorage;
import sdk.storage.events.EventDispatcher;
import sdk.storage.render.RenderSize;
import app.upload.recording.RecordingUploader;
import app.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Captures frames of the app's windows at the configured frame rate
 * and groups them into batches.
 *
 * Basic flow schema:
 *
 * [1] startNewRecording
 * | |
 * | -> [2] setupNewBatch -> [3] stopVideoCaptureAndCreateVideo
 * [4] captureVideoSequenceIfPossible
 */

@SuppressLint("DefaultLocale")
public final class VideoCaptureManager {

	/**
	 * Six property references, one per lazy delegate field, filled in the static block in
	 * declaration order (tracker first, taskQueueHandler last).
	 */
	public static final kotlin.reflect.KProperty[] propertyDelegates;
	public static final String TAG = VideoCaptureManager.class.getSimpleName();

	/**
	 * getWindowsToDraw treats a window as needing a redraw when its last recorded frame start is
	 * less than 3000 ms old.
	 */
	public static final long WINDOW_VISIBLE_MS = TimeUnit.SECONDS.toMillis(3);
	public static final long MAX_BATCH_DURATION_MS = TimeUnit.MINUTES.toMillis(2);
	/**
	 * With no change to draw for this long, a frame is captured anyway.
	 */
	public static final long maxIdleMillis = TimeUnit.SECONDS.toMillis(2);

	// lazy init
	public final kotlin.Lazy tracker;
	/**
	 * Each lazy resolves its handler through the matching provider's INSTANCE on the first
	 * getValue and returns the same object afterwards.
	 */
	public final kotlin.Lazy uploadApiHandler;
	public final kotlin.Lazy ssHandler;
	public final kotlin.Lazy sessionHandler;
	public final kotlin.Lazy screenLifecycleHandler;
	public final kotlin.Lazy taskQueueHandler;
	/**
	 * A single VideoConverter is created on first use and reused for every record that is
	 * converted.
	 */
	public final kotlin.Lazy videoConverter = kotlin.LazyKt.lazy(VideoConverter::new);

	// video executors
	public ScheduledThreadPoolExecutor captureExecutor;
	/**
	 * Runs the startNewRecording bodies. The pool has two threads, so mutual exclusion between
	 * those bodies comes from lock, not from the executor.
	 */
	public ScheduledThreadPoolExecutor batchExecutor;

	// current recorded screen
	public AtomicReference<String> currentRecordedScreen;

	// process flags
	public final AtomicBoolean isCapturing;

	// frame counter
	public AtomicInteger frameCounter;

	// screen capture resources
	public AtomicLong batchStartTime;
	/**
	 * Holds one entry per captured frame of the current batch. It is replaced by a new list, not
	 * cleared, both when a batch is closed and in setupNewBatch.
	 */
	public ArrayList<ChunkInfo> chunkInfos;

	/**
	 * Holds the handles of scheduled capture tasks. Closing a batch cancels every handle and
	 * starts a new list.
	 */
	public ArrayList<Future<?>> captureFutures;
	/**
	 * Incremented each time a capture task is scheduled and reset to 0 when the capture executor
	 * is shut down. setupNewBatch treats any value above 0 as a running batch that must be closed.
	 */
	public AtomicInteger activeCaptureCount;
	public AtomicLong lastCaptureTime;

	/**
	 * Initialised here; FrameCaptureTask reads and updates it.
	 */
	public final AtomicInteger pendingTasks;

	// video size
	public VideoSize maxVideoSize;
	/**
	 * These are set only by the first captureFrame call that finds either of them still 0. Later
	 * frames compute their own size but do not overwrite these fields.
	 */
	public int videoWidth;
	public int videoHeight;

	// last screen name
	public String defaultScreenName;
	/**
	 * Names the screen the next batch is for, which startNewRecording reads. currentRecordedScreen
	 * names the screen of the running batch and is "" while no batch is running.
	 */
	public AtomicReference<String> screenName;

	// synchronization resources
	public final Object lock;

	static {
		// The descriptors are only reflection metadata for the delegates; the lazies themselves
		// are built in the constructor.
		kotlin.reflect.KProperty[] delegates = new kotlin.reflect.KProperty[6];
		PropertyReference1Impl trackerRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "tracker", "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;");
		delegates[0] = trackerRef;
		PropertyReference1Impl uploadApiRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "uploadApiHandler", "getUploadApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/UploadApiHandler;");
		delegates[1] = uploadApiRef;
		PropertyReference1Impl ssRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "ssHandler", "getSsHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NativeScreenshotHandler;");
		delegates[2] = ssRef;
		PropertyReference1Impl sessionRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "sessionHandler", "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;");
		delegates[3] = sessionRef;
		PropertyReference1Impl screenRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "screenLifecycleHandler", "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;");
		delegates[4] = screenRef;
		PropertyReference1Impl taskRef = new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoCaptureManager.class), "taskQueueHandler", "getTaskQueueHandler()Lcom/smartlook/sdk/smartlook/analytics/video/task/TaskQueueHandler;");
		delegates[5] = taskRef;
		propertyDelegates = delegates;
	}

	/**
	 * Every provider is a shared singleton, so all managers resolve handlers through the same
	 * function objects. The lazies only fetch a handler on first access.
	 */
	public VideoCaptureManager() {
		tracker = kotlin.LazyKt.lazy(TrackerProvider.INSTANCE);
		uploadApiHandler = kotlin.LazyKt.lazy(UploadApiProvider.INSTANCE);
		ssHandler = kotlin.LazyKt.lazy(NativeScreenshotProvider.INSTANCE);
		sessionHandler = kotlin.LazyKt.lazy(SessionHandlerProvider.INSTANCE);
		screenLifecycleHandler = kotlin.LazyKt.lazy(ScreenLifecycleProvider.INSTANCE);
		taskQueueHandler = kotlin.LazyKt.lazy(TaskQueueProvider.INSTANCE);

		// video executors
		captureExecutor = new ScheduledThreadPoolExecutor(2);
		// Both pools are created up front. captureExecutor is shut down whenever a batch closes
		// and is recreated by captureVideoSequenceIfPossible.
		batchExecutor = new ScheduledThreadPoolExecutor(2);

		// current recorded screen
		currentRecordedScreen = new AtomicReference<>("");

		// process flags
		{
			// Stays false until captureVideoSequenceIfPossible schedules capturing. setupNewBatch
			// and batch closing set it back to false.
			isCapturing = new AtomicBoolean(false);
		}
		// frame counter
		frameCounter = new AtomicInteger(0);

		// screen capture resources
		batchStartTime = new AtomicLong(0);
		chunkInfos = new ArrayList<>();

		captureFutures = new ArrayList<>();
		activeCaptureCount = new AtomicInteger(0);
		lastCaptureTime = new AtomicLong(0);

		{
			pendingTasks = new AtomicInteger(0);
		}

		// last screen name
		defaultScreenName = "";
		// An empty name is also the value currentRecordedScreen uses to mean that no batch has
		// started.
		screenName = new AtomicReference<>(defaultScreenName);

		// synchronization resources
		lock = new Object();
	}

	/**
	 * Timing entry for one captured frame: the frame's file name, the milliseconds since the
	 * previous frame (or since batch start for the first frame), and the wall-clock time of the
	 * capture.
	 */
	public static final class ChunkInfo implements JsonSerializable {

		public String fileName;
		public long duration;
		public long generalTime;

		public ChunkInfo(String fileName, long duration, long generalTime) {
			this.fileName = fileName;
			this.duration = duration;
			this.generalTime = generalTime;
		}

		/**
		 * Builds the file name captureFrame uses for the same index; for example, counter 7 gives
		 * "7.jpg".
		 */
		public ChunkInfo(int counter, long duration, long generalTime) {
			this(counter + ".jpg", duration, generalTime);
		}

		@Override
		public JSONObject toJson() {
			// JSONObject.put declares the checked JSONException, which sneakyThrow passes on
			// unchanged instead of wrapping it.
			try {
				JSONObject json = new JSONObject();
				json.put("fileName", fileName);
				json.put("duration", duration);
				json.put("generalTime", generalTime);
				return json;
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		public static final ChunkInfoParser PARSER = new ChunkInfoParser(null);

		public static final class ChunkInfoParser implements JsonDeserializer<ChunkInfo> {

			@Override
			public ChunkInfo fromJson(JSONObject json) throws JSONException {
				Intrinsics.checkParameterIsNotNull(json, "json");
				Object parser = PARSER;
				String string = json.getString("fileName");
				Intrinsics.checkExpressionValueIsNotNull(string, "json.getString(\"fileName\")");
				long duration = json.getLong("duration");
				long generalTime = json.getLong("generalTime");
				return new ChunkInfo(string, duration, generalTime);
			}

			public ChunkInfoParser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			}
		}

		/**
		 * Parses each object with the same three keys as fromJson and keeps the array's order. The
		 * list is presized to the source size, or to 10 when the size is unknown.
		 */
		public static final List<ChunkInfo> fromJsonArray(JSONArray json) throws JSONException {
			Intrinsics.checkParameterIsNotNull(json, "json");
			List<JSONObject> list = sdk.storage.JsonUtils.toObjectList(json);
			ArrayList<ChunkInfo> list1 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
			for (JSONObject object : list) {
				Intrinsics.checkParameterIsNotNull(object, "json");
				String string = object.getString("fileName");
				Intrinsics.checkExpressionValueIsNotNull(string, "json.getString(\"fileName\")");
				list1.add(new ChunkInfo(string, object.getLong("duration"), object.getLong("generalTime")));
			}
			return list1;
		}

		/**
		 * Lists the three JSON keys that toJson writes and the parsers read.
		 */
		public static final List<JsonName> FIELDS = CollectionsKt.listOf(new JsonName("fileName", false), new JsonName("duration", false), new JsonName("generalTime", false));
	}

	/**
	 * Takes the batch limit from the SDK options' maxRecordDuration, falling back to
	 * DEFAULT_BATCH_DURATION when the options are missing or the value lies outside
	 * [MIN_BATCH_DURATION, MAX_BATCH_DURATION]. Once the current batch is older than that limit,
	 * it forces a new recording.
	 */
	public static final void restartIfExpired(VideoCaptureManager manager) {
		Objects.requireNonNull(manager);
		Long batchLimit;
		CheckResponse.SdkOptions options = SdkPrefs.getSdkOptions();
		if (options != null) {
			batchLimit = (long) options.maxRecordDuration;
		} else {
			batchLimit = null;
		}
		if (batchLimit != null) {
			long longValue = batchLimit;
			OverlayConfig overlayConfig = OverlayConfig.INSTANCE;
			// Either bound failing replaces the configured value; a value equal to a bound is
			// kept.
			if (longValue < OverlayConfig.MIN_BATCH_DURATION || batchLimit > OverlayConfig.MAX_BATCH_DURATION) {
				OverlayConfig overlayConfig1 = OverlayConfig.INSTANCE;
				batchLimit = OverlayConfig.DEFAULT_BATCH_DURATION;
			}
		} else {
			OverlayConfig overlayConfig = OverlayConfig.INSTANCE;
			batchLimit = OverlayConfig.DEFAULT_BATCH_DURATION;
		}
		// A batchStartTime of 0 makes the elapsed time the whole epoch time, so a manager with no
		// started batch restarts.
		if (System.currentTimeMillis() - manager.batchStartTime.get() > batchLimit) {
			manager.startNewRecording(true);
		}
	}

	/**
	 * Renders the given view roots into one JPEG for the current frame index, scaled to fit
	 * maxVideoSize and rotated for landscape orientations. It does not advance frameCounter. Every
	 * failure, checked or not, is rethrown to the caller unchanged.
	 */
	public static final void captureFrame(VideoCaptureManager manager, List viewRoots, boolean[] rootViewsToDraw) {
		try {
			Objects.requireNonNull(manager);
			SessionStorage storage = SessionStorage.INSTANCE;
			String sessionName = manager.getSessionHandler().getSessionName();
			Intrinsics.checkExpressionValueIsNotNull(sessionName, "sessionHandler.getSessionName()");
			int recordCounter = manager.getSessionHandler().currentSession.recordCounter;
			int frameIndex = manager.frameCounter.get();
			Intrinsics.checkParameterIsNotNull(sessionName, "sessionKey");
			// The frame goes into the images folder of the current record, named by frameCounter;
			// for example, record 2 with counter 3 writes "3.jpg" there.
			File file = SessionStorage.INSTANCE.getVideoImagesFile(false, true, sessionName, String.valueOf(recordCounter), frameIndex + ".jpg");
			String tag = TAG;
			Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
			String message = String.format("captureFrameAndStoreIt(): path=[%s]", Arrays.copyOf(new Object[]{file.getPath()}, 1));
			Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
			Logger.log(-1, tag, message);
			int orientation = manager.getSessionHandler().getOrientation();
			// maxVideoSize is fetched lazily here in case no capture sequence has set it yet.
			if (manager.maxVideoSize == null) {
				manager.maxVideoSize = ViewMasker.INSTANCE.getMaxVideoSize();
			}
			ViewMasker masker = ViewMasker.INSTANCE;
			Intrinsics.checkParameterIsNotNull(viewRoots, "viewRoots");
			// The combined size is the largest right and bottom edge among the roots, measured
			// from the origin; left and top offsets are not subtracted.
			int maxRight = Integer.MIN_VALUE;
			int maxBottom = Integer.MIN_VALUE;
			for (NativeScreenshotHandler.ViewRoot viewRoot : (List<NativeScreenshotHandler.ViewRoot>) viewRoots) {
				Rect bounds = viewRoot.bounds;
				int right = bounds.right;
				if (right > maxRight) {
					maxRight = right;
				}
				int bottom = bounds.bottom;
				if (bottom > maxBottom) {
					maxBottom = bottom;
				}
			}
			RenderSize viewRootsSize = new RenderSize(maxRight, maxBottom);
			masker = ViewMasker.INSTANCE;
			VideoSize maxVideoSize = manager.maxVideoSize;
			if (maxVideoSize == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Objects.requireNonNull(masker);
			Intrinsics.checkParameterIsNotNull(maxVideoSize, "maxVideoSize");
			Intrinsics.checkParameterIsNotNull(viewRootsSize, "viewRootsSize");
			// For 90 and 270 degrees the ratio is inverted because the frame is rotated after
			// capture. Example: roots of 1080x2340 at orientation 0 give 0.4615; with a max of
			// 720x1280, 0.5625 is larger, so the width becomes (int)(1280*0.4615) = 590 and the
			// height stays 1280.
			float aspectRatio = (orientation == 90 || orientation == 270) ? (float) viewRootsSize.height / (float) viewRootsSize.width : (float) viewRootsSize.width / (float) viewRootsSize.height;
			float maxWidth = maxVideoSize.width;
			float maxHeight = maxVideoSize.height;
			int scaledWidth = maxVideoSize.width;
			int scaledHeight = maxVideoSize.height;
			if (maxWidth / maxHeight > aspectRatio) {
				scaledWidth = (int) (maxHeight * aspectRatio);
			} else {
				scaledHeight = (int) (maxWidth / aspectRatio);
			}
			// Odd sizes are rounded up to even before cutting to a multiple of 16. For example,
			// 591 becomes 592 and stays 592, where cutting 591 directly would give 576.
			if (scaledWidth % 2 == 1) {
				scaledWidth++;
			}
			if (scaledHeight % 2 == 1) {
				scaledHeight++;
			}
			// Continuing the example, 590 - 14 = 576 and 1280 stays 1280, so the frame is
			// 576x1280.
			int capturedWidth = scaledWidth - scaledWidth % 16;
			int capturedHeight = scaledHeight - scaledHeight % 16;
			VideoSize videoSize = new VideoSize(capturedWidth, capturedHeight);
			// Only the first computed size is kept in the fields and stored as JSON under
			// SDK_VIDEO_SIZE.
			if (manager.videoHeight == 0 || manager.videoWidth == 0) {
				manager.videoWidth = capturedWidth;
				manager.videoHeight = capturedHeight;
				Intrinsics.checkParameterIsNotNull(videoSize, "videoSize");
				Intrinsics.checkParameterIsNotNull(videoSize, "data");
				Intrinsics.checkParameterIsNotNull("SDK_VIDEO_SIZE", "key");
				SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
				Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "AppContextHolder.getAppCont…ME, Context.MODE_PRIVATE)");
				sharedPreferences.edit().putString("SDK_VIDEO_SIZE", ApiComponents.instance.getJsonConversionHandler().toJson(videoSize)).apply();
			}
			long startTime = System.currentTimeMillis();
			String screenshotMode = SdkPrefs.getInternalRenderingMode();
			Intrinsics.checkParameterIsNotNull("SDK_RECORDING_SETTINGS", "key");
			Intrinsics.checkParameterIsNotNull(CheckResponse.RecordingSettings.class, "clazz");
			JsonSerializer serializer = ApiComponents.instance.getJsonConversionHandler();
			SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
			Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "AppContextHolder.getAppCont…ME, Context.MODE_PRIVATE)");
			CheckResponse.RecordingSettings recordingSettings = serializer.fromJson(sharedPreferences.getString("SDK_RECORDING_SETTINGS", ""), CheckResponse.RecordingSettings.class);
			// A frame counts as sensitive only when the stored recording settings parse to an
			// object whose sensitive flag is TRUE; missing settings or a null flag mean not
			// sensitive.
			boolean isSensitive = Intrinsics.areEqual(recordingSettings != null ? recordingSettings.sensitive : null, Boolean.TRUE);
			CaptureState ssHandler;
			// Sensitive settings force the no-rendering handler whatever the configured mode is. A
			// mode matching none of the five names throws, and the outer catch passes that
			// exception on to the caller.
			if (Intrinsics.areEqual(screenshotMode, "no_rendering") || isSensitive) {
				kotlin.Lazy noRenderingLazy = ServiceLocator.noRenderingScreenshotHandler;
				ssHandler = (CaptureState) noRenderingLazy.getValue();
			} else if (Intrinsics.areEqual(screenshotMode, "native")) {
				kotlin.Lazy nativeScreenshotLazy = ServiceLocator.nativeScreenshotHandler;
				ssHandler = (CaptureState) nativeScreenshotLazy.getValue();
			} else if (Intrinsics.areEqual(screenshotMode, "blueprint")) {
				kotlin.Lazy blueprintLazy = ServiceLocator.blueprintScreenshotHandler;
				ssHandler = (CaptureState) blueprintLazy.getValue();
			} else if (Intrinsics.areEqual(screenshotMode, "icon_blueprint")) {
				kotlin.Lazy iconBlueprintLazy = ServiceLocator.iconBlueprintScreenshotHandler;
				ssHandler = (CaptureState) iconBlueprintLazy.getValue();
			} else if (Intrinsics.areEqual(screenshotMode, "wireframe")) {
				kotlin.Lazy wireframeLazy = ServiceLocator.wireframeScreenshotHandler;
				ssHandler = (CaptureState) wireframeLazy.getValue();
			} else {
				throw new Exception(CommonUtils.concatThree("Cannot obtain screenshot handler for \"", screenshotMode, "\" rendering mode"));
			}
			List<WeakReference<View>> blacklistedViews = manager.getSessionHandler().blacklistedViews;
			Intrinsics.checkExpressionValueIsNotNull(blacklistedViews, "sessionHandler.getBlacklistedViews()");
			List<WeakReference<View>> whitelistedViews = manager.getSessionHandler().whitelistedViews;
			Intrinsics.checkExpressionValueIsNotNull(whitelistedViews, "sessionHandler.getWhitelistedViews()");
			SessionManager sessionManager = manager.getSessionHandler();
			Objects.requireNonNull(sessionManager);
			ArrayList blacklistedClasses = new ArrayList<>(sessionManager.blacklistedClasses);
			Intrinsics.checkExpressionValueIsNotNull(blacklistedClasses, "sessionHandler.getBlacklistedClasses()");
			Objects.requireNonNull(ssHandler);
			Intrinsics.checkParameterIsNotNull(viewRoots, "viewRoots");
			Intrinsics.checkParameterIsNotNull(viewRootsSize, "viewRootsSize");
			Intrinsics.checkParameterIsNotNull(videoSize, "optimalVideoSize");
			Intrinsics.checkParameterIsNotNull(rootViewsToDraw, "rootViewsToDraw");
			Intrinsics.checkParameterIsNotNull(blacklistedViews, "blacklistedViews");
			Intrinsics.checkParameterIsNotNull(whitelistedViews, "whitelistedViews");
			Intrinsics.checkParameterIsNotNull(blacklistedClasses, "blacklistedClasses");
			// This check comes after the size computation, so an empty list still reaches the size
			// step but never reaches capture.
			if (viewRoots.isEmpty()) {
				throw new Exception("View roots cannot be empty!");
			}
			// The shared capturing flag is true only while the handler draws. The failure path
			// clears it before rethrowing, so a failed capture does not leave it set.
			AtomicBoolean capturing = CaptureState.capturing;
			capturing.set(true);
			Bitmap bitmap;
			try {
				try {
					bitmap = ssHandler.capture(viewRoots, viewRootsSize, videoSize, rootViewsToDraw, blacklistedViews, whitelistedViews, blacklistedClasses);
				} catch (Exception exception) {
					throw exception;
				}
			} catch (Throwable exception) {
				CaptureState.capturing.set(false);
				throw exception;
			}
			capturing.set(false);

			String tag1 = TAG;
			Logger.logDebug(4, tag1, app.util.CommonUtils.newBuilderString("[PERFORMANCE] Frame capture took: ").append(System.currentTimeMillis() - startTime).toString());
			Intrinsics.checkParameterIsNotNull(bitmap, "frame");
			// The frame is captured at the size computed from the swapped aspect ratio, and
			// rotating it here by the orientation angle gives the stored image.
			if (orientation == 90 || orientation == 270) {
				Matrix matrix = new Matrix();
				matrix.postRotate((float) orientation);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(fram…ame.height, matrix, true)");
			}
			Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
			Intrinsics.checkParameterIsNotNull(file, "file");
			// The JPEG is written at quality 100 and replaces any file already at that path.
			FileOutputStream stream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			stream.flush();
			stream.close();
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Returns one flag per window, in list order. A window is drawn when it is null, when no frame
	 * start times are tracked, when it has no entry, or when its last frame start is under 3000 ms
	 * old. For example, 2500 ms gives true and 3000 ms gives false.
	 */
	public static final boolean[] getWindowsToDraw(VideoCaptureManager manager, List windows) {
		Objects.requireNonNull(manager);
		long currentTimeMillis = System.currentTimeMillis();
		ArrayList<Boolean> visible = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(windows, 10));
		for (Window window : (List<Window>) windows) {
			Long lastSeen = null;
			if (window != null) {
				WeakHashMap<Window, Long> timestamps = FrameMetricsHolder.frameStartTimes;
				if (timestamps != null) {
					lastSeen = timestamps.get(window);
				}
			}
			visible.add(lastSeen == null || currentTimeMillis - lastSeen < WINDOW_VISIBLE_MS);
		}
		return kotlin.collections.CollectionsKt.toBooleanArray(visible);
	}

	/**
	 * Report session url to crashlytics
	 */
	public static final void reportSessionUrl(VideoCaptureManager manager) {
		// Runs only when the CRASHLYTICS_ENABLED preference is true and the init response holds a
		// session URL. The static setString method is found by class name through reflection, so a
		// missing class or a failing call is logged and the method simply returns.
		Objects.requireNonNull(manager);
		SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
		Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "AppContextHolder.getAppCont…ME, Context.MODE_PRIVATE)");
		if (sharedPreferences.getBoolean("CRASHLYTICS_ENABLED", false)) {
			InitResponse initResponse = SdkPrefs.getSdkInitResponse();
			if ((initResponse != null ? initResponse.sessionUrl : null) != null) {
				try {
					Method method = Class.forName("com.crashlytics.android.Crashlytics").getMethod("setString", String.class, String.class);
					Object[] objArr = new Object[2];
					objArr[0] = "Smartlook session URL: ";
					InitResponse initResponse1 = SdkPrefs.getSdkInitResponse();
					if (initResponse1 != null) {
						objArr[1] = initResponse1.sessionUrl;
						method.invoke(null, objArr);
					} else {
						Intrinsics.throwNpe();
						throw null;
					}
				} catch (Exception e) {
					String tag = TAG;
					Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
					LogUtil.recordError(-1, tag, e);
					return;
				}
			}
		}
	}

	/**
	 * Records the frame at the current frameCounter and then increments the counter, so the next
	 * captureFrame writes the next index. Example: with the batch started at 10000 and a frame at
	 * 10500, "0.jpg" gets a duration of 500; a frame at 11000 then gives "1.jpg" a duration of
	 * 500.
	 */
	public static final void addChunkInfo(VideoCaptureManager manager) {
		Objects.requireNonNull(manager);
		long currentTimeMillis = System.currentTimeMillis();
		ArrayList<ChunkInfo> chunks = manager.chunkInfos;
		if (chunks.isEmpty()) {
			chunks.add(new ChunkInfo(manager.frameCounter.get(), currentTimeMillis - manager.batchStartTime.get(), currentTimeMillis));
		} else {
			// The duration is the gap from the previous chunk's wall clock time; getLastIndex gives
			// the index of the last chunk.
			chunks.add(new ChunkInfo(manager.frameCounter.get(), currentTimeMillis - chunks.get(kotlin.collections.CollectionsKt.getLastIndex(chunks)).generalTime, currentTimeMillis));
		}
		manager.frameCounter.incrementAndGet();
	}

	/**
	 * Prepare variables for new batch in video sequence
	 */
	public final void setupNewBatch(String screenName, boolean forceNewBatch) {
		String tag = TAG;
		Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
		Logger.log(4, tag, "setupNewBatch(): screenName=[" + screenName + "] forceNewBatch=[" + forceNewBatch + "]");
		// The counters are reset before the close check, and closing resets them again, so the new
		// batch starts at frame 0 either way.
		isCapturing.set(false);
		long currentTimeMillis = System.currentTimeMillis();
		frameCounter.set(0);
		batchStartTime.set(currentTimeMillis);
		// An empty currentRecordedScreen means no batch is running yet, so there is nothing to
		// close. A capture task still running for the same screen closes its batch too, so that a
		// second task does not write over its frames.
		if ((!Intrinsics.areEqual(currentRecordedScreen.get(), "") && !currentRecordedScreen.get().equals(screenName)) || (forceNewBatch && !Intrinsics.areEqual(currentRecordedScreen.get(), "")) || activeCaptureCount.get() > 0) {
			Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
			Logger.log(4, tag, "setupNewBatch(): stop video capture and create video");
			String sessionName = getSessionHandler().getSessionName();
			Intrinsics.checkExpressionValueIsNotNull(sessionName, "sessionHandler.getSessionName()");
			stopVideoCaptureAndCreateVideo(false, sessionName, false);
		}
		// Only the first batch of a record sets the video start, because a non-final close sets it
		// back to 0.
		SessionInstance currentSession = getSessionHandler().currentSession;
		if (currentSession != null && currentSession.videoStartTime == 0) {
			currentSession.videoStartTime = currentTimeMillis;
		}
		// The list is replaced after any close, because closing has already written out the
		// previous list.
		chunkInfos = new ArrayList<>();
		currentRecordedScreen.set(screenName);
	}

	/**
	 * Stops frame capturing and stores the record data and its frame configuration.
	 */
	public final void stopVideoCaptureAndCreateVideo(boolean handleCrash, String sessionKey, boolean isFinal) {
		// Cancels capture and then, if the session is ready to record, saves the record file,
		// increments recordCounter, writes the frame timing text and the raw chunk JSON under
		// recordCounter - 1, and unless handleCrash is set queues conversion and upload. If the
		// session is not ready, its session file is deleted instead.
		Intrinsics.checkParameterIsNotNull(sessionKey, "sessionKey");
		String tag = TAG;
		Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
		String message = String.format("stopVideoCaptureAndCreateVideo(): handleCrash=[%b] sessionKey=[%s] isFinal=[%b]", Arrays.copyOf(new Object[]{handleCrash, sessionKey, isFinal}, 3));
		Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
		Logger.log(4, tag, message);
		Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
		Logger.log(4, tag, "cancelVideoCapture()");
		// The executor is shut down only once per batch. Its futures are cancelled with
		// interruption, and captureVideoSequenceIfPossible later builds a new executor.
		if (!this.captureExecutor.isShutdown()) {
			this.captureExecutor.shutdownNow();
			Iterator iterator = captureFutures.iterator();
			while (iterator.hasNext()) {
				Future future = (Future) iterator.next();
				future.cancel(true);
			}
			activeCaptureCount.set(0);
			captureFutures = new ArrayList<>();
		}
		this.isCapturing.set(false);
		this.frameCounter.set(0);
		this.batchStartTime.set(System.currentTimeMillis());
		if (getSessionHandler().getSession(sessionKey).isReadyToRecord()) {
			// A session stop is tracked only when the close is not final.
			if (!isFinal) {
				kotlin.Lazy trackerLazy = this.tracker;
				((AnalyticsManager) trackerLazy.getValue()).trackSessionStop(isFinal, handleCrash, sessionKey);
			}
			String tag1 = TAG;
			Intrinsics.checkExpressionValueIsNotNull(tag1, "TAG");
			Logger.log(4, tag1, "stopVideoCaptureAndCreateVideo(): going to save record");
			SessionInstance session = getSessionHandler().getSession(sessionKey);
			kotlin.Lazy screenLifecycleLazy = this.screenLifecycleHandler;
			Point rootSize = ((ActivityTracker) screenLifecycleLazy.getValue()).rootSize;
			// A missing root size is recorded as 0 x 0.
			float rootWidth = rootSize != null ? (float) rootSize.x : 0.0f;
			kotlin.Lazy screenLifecycleLazy1 = this.screenLifecycleHandler;
			Point rootSize1 = ((ActivityTracker) screenLifecycleLazy1.getValue()).rootSize;
			float rootHeight = rootSize1 != null ? (float) rootSize1.y : 0.0f;
			// isFlushing is true only while the event lists are gathered into SessionData.
			session.isFlushing.set(true);
			VideoSize videoSize = SdkPrefs.getVideoSize();
			ArrayList<MultitouchEvent> multitouches = session.multitouches;
			ArrayList<ViewEvent> selectors = session.selectors;
			ArrayList<ViewStateEvent> activeViews = session.activeViews;
			ArrayList<OrientationEvent> orientationEvents = session.orientationEvents;
			ArrayList<KeyboardEvent> keyboardEvents = session.keyboardEvents;
			ArrayList<InterceptedRequest> interceptedRequests = session.interceptedRequests;
			ArrayList<ConnectionInfo> connectionEvents = session.connectionEvents;
			ArrayList<RenderingModeEvent> renderingModeEvents = session.renderingModeEvents;
			ArrayList<TrackingModeEvent> trackingModeEvents = session.trackingModeEvents;
			AnalyticsManager analytics = ServiceLocator.getTrackerInstance();
			String sessionKey2 = session.sessionName;
			int recordCounter = session.recordCounter;
			Objects.requireNonNull(analytics);
			Intrinsics.checkParameterIsNotNull(sessionKey2, "sessionKey");
			String analyticsTag = AnalyticsManager.TAG;
			Intrinsics.checkExpressionValueIsNotNull(analyticsTag, "TAG");
			Logger.log(-1, analyticsTag, "getWholeSessionEventsStack(): sessionKey=[" + sessionKey2 + "] recordOrder=[" + recordCounter + "]");
			// Events saved earlier for this record are loaded from its analytics file, which is
			// then deleted, and the in-memory stack is appended after them. Only events of type
			// "custom" go into the record.
			ArrayList<AnalyticsEvent> events = analytics.getEventsStack();
			analytics.appendSessionEvents(events, sessionKey2);
			File savedFile = SessionStorage.INSTANCE.getSessionAnalyticsFile(true, false, sessionKey2, String.valueOf(recordCounter));
			ArrayList<AnalyticsEvent> savedEvents = SessionStorage.INSTANCE.loadAnalyticsEvents(savedFile);
			SessionStorage.INSTANCE.deleteFile(savedFile);
			savedEvents.addAll(events);
			ArrayList customEvents = new ArrayList<>();
			for (Object event : savedEvents) {
				Object item2;
				Object item = item2 = event;
				if (Intrinsics.areEqual(((AnalyticsEvent) item2).type, "custom")) {
					customEvents.add(item);
				}
			}
			ArrayList customEventsCopy = new ArrayList<>(customEvents);
			long startTime = session.startTime;
			long duration = System.currentTimeMillis() - session.startTime;
			long videoStartTime = session.videoStartTime;
			// No frame captured yet (no stored size) gives a record without video size.
			int videoWidth = videoSize != null ? videoSize.width : 0;
			int videoHeight = videoSize != null ? videoSize.height : 0;
			long maxDuration = FrameRateSettings.maxDuration;
			int frameRate = FrameRateSettings.frameRate;
			SessionData sessionData = new SessionData(multitouches, selectors, activeViews, orientationEvents, keyboardEvents, interceptedRequests, connectionEvents, renderingModeEvents, trackingModeEvents, customEventsCopy, startTime, duration, videoStartTime, rootWidth, rootHeight, videoWidth, videoHeight, maxDuration, frameRate);
			session.isFlushing.set(false);
			// Averages use float division, so a totalFrames of 0 yields NaN or Infinity instead of
			// an exception. Example: 120 frames with 6 janky gives 5.0 percent. The totals are
			// then zeroed so the next record starts its own counts.
			int totalFramesRaw = FrameMetricsHolder.totalFrames;
			int jankyFramesRaw = FrameMetricsHolder.jankyFrames;
			float totalFrames = (float) totalFramesRaw;
			float avgRender = FrameMetricsHolder.renderTotal / totalFrames;
			float avgLayout = FrameMetricsHolder.layoutTotal / totalFrames;
			float avgDraw = FrameMetricsHolder.drawTotal / totalFrames;
			float avgGpu = FrameMetricsHolder.gpuTotal / totalFrames;
			float avgAnimation = FrameMetricsHolder.animationTotal / totalFrames;
			FrameStats frameStats = new FrameStats(totalFramesRaw, jankyFramesRaw, ((float) jankyFramesRaw / totalFrames) * 100.0F, avgRender, avgLayout, avgDraw, avgGpu, avgAnimation);
			FrameMetricsHolder.totalFrames = 0;
			FrameMetricsHolder.jankyFrames = 0;
			FrameMetricsHolder.renderTotal = 0.0f;
			FrameMetricsHolder.layoutTotal = 0.0f;
			FrameMetricsHolder.drawTotal = 0.0f;
			FrameMetricsHolder.gpuTotal = 0.0f;
			FrameMetricsHolder.animationTotal = 0.0f;
			Logger.log(-1, "SessionFrameMetrics", frameStats.toString());
			String sessionKey3 = session.sessionName;
			int recordCounter2 = session.recordCounter;
			Intrinsics.checkParameterIsNotNull(sessionKey3, "sessionKey");
			SessionStorage storage = SessionStorage.INSTANCE;
			// The record file uses the counter before the increment below. That order lets
			// configIndex = recordCounter - 1 refer to this same record.
			File sessionFile = SessionStorage.INSTANCE.getSessionRecordFile(true, sessionKey3, String.valueOf(recordCounter2));
			String serialized = sessionData.toJson().toString();
			SessionStorage.INSTANCE.writeContentToFile(serialized, sessionFile);
			Logger.log(-1, "d", String.format("Saving session to path=[%s]", sessionFile.getPath()));
			Logger.log(-1, "d", "Serialized data:\n" + serialized);
			session.recordCounter++;
			// A final close marks the session as closing. Otherwise per-record lists start empty,
			// and the state-type event lists are rebuilt through copyFor with the new start time.
			if (isFinal) {
				session.isClosing = true;
				session.closed.set(true);
			} else {
				if (session.checkResponse != null) {
					session.requestMissingResponses();
				}
				session.startTime = System.currentTimeMillis();
				session.videoStartTime = 0;
				session.activeViews = new ArrayList<>();
				session.selectors = new ArrayList<>();
				session.keyboardEvents = new ArrayList<>();
				session.multitouches = new ArrayList<>();
				session.interceptedRequests = new ArrayList<>();
				session.orientationEvents = EventDispatcher.copyFor(session.orientationEvents, session.startTime);
				session.connectionEvents = EventDispatcher.copyFor(session.connectionEvents, session.startTime);
				session.renderingModeEvents = EventDispatcher.copyFor(session.renderingModeEvents, session.startTime);
				session.trackingModeEvents = EventDispatcher.copyFor(session.trackingModeEvents, session.startTime);
			}
			String tag2 = TAG;
			Intrinsics.checkExpressionValueIsNotNull(tag2, "TAG");
			Logger.log(4, tag2, "stopVideoCaptureAndCreateVideo(): going to write configuration");
			// The chunk list is copied before being replaced, so the text and JSON written below
			// match each other.
			ArrayList<ChunkInfo> chunks = this.chunkInfos;
			ArrayList chunkInfosCopy = new ArrayList<>(chunks);
			this.chunkInfos = new ArrayList<>();
			String config = "";
			// Each chunk adds a fileName line and a duration line in seconds; for example, a 500
			// ms chunk "0.jpg" adds "\nfileName '0.jpg'\nduration 0.5 \n".
			for (ChunkInfo chunk : (ArrayList<ChunkInfo>) chunkInfosCopy) {
				String durationSeconds = String.valueOf(((float) chunk.duration) / 1000);
				StringBuilder builder = CommonUtils.newBuilderTwo(config, "\nfileName '");
				CommonUtils.appendFourNoReturn(builder, chunk.fileName, "'\n", "duration ", durationSeconds);
				config = builder.append(" \n").toString();
			}
			SessionInstance sessionInstance = getSessionHandler().getSession(sessionKey);
			Intrinsics.checkExpressionValueIsNotNull(sessionInstance, "sessionHandler.getSession(sessionKey)");
			int configIndex = sessionInstance.recordCounter - 1;
			SessionStorage storage1 = SessionStorage.INSTANCE;
			Intrinsics.checkParameterIsNotNull(sessionKey, "sessionKey");
			SessionStorage.INSTANCE.writeContentToFile(config, SessionStorage.INSTANCE.getVideoImagesFile(false, true, sessionKey, String.valueOf(configIndex), "config.txt"));
			SessionStorage.INSTANCE.writeContentToFile(ApiComponents.instance.getJsonConversionHandler().toJson(chunkInfosCopy), SessionStorage.INSTANCE.getConfigRawFile(true, sessionKey, configIndex));
			// A crash-time close writes the files but does not queue conversion or upload.
			if (!handleCrash) {
				kotlin.Lazy taskQueueLazy = this.taskQueueHandler;
				TaskQueueHandler uploader = (TaskQueueHandler) taskQueueLazy.getValue();
				SessionInstance session2 = getSessionHandler().getSession(sessionKey);
				Intrinsics.checkExpressionValueIsNotNull(session2, "sessionHandler.getSession(sessionKey)");
				// the record's video is made on the upload queue, ahead of its upload
				VideoConverter converter = (VideoConverter) videoConverter.getValue();
				uploader.queue.execute(() -> converter.convertExistingImages(sessionKey, false, configIndex));
				// The upload uses the same index, recordCounter - 1, as the configuration files.
				uploader.enqueueUpload(sessionKey, false, session2.recordCounter - 1);
			}
		} else {
			Intrinsics.checkParameterIsNotNull(sessionKey, "sessionKey");
			SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getSessionFile(true, false, sessionKey));
		}
	}

	/**
	 * Generates new recording with setup and starts videoCapture
	 */
	public final void startNewRecording(final boolean forceNewBatch) {
		// The work runs on batchExecutor, so this call returns before the batch has been set up.
		batchExecutor.execute(new Runnable() {
			@Override
			public final void run() {
				VideoCaptureManager manager = VideoCaptureManager.this;
				boolean z = forceNewBatch;
				synchronized (manager.lock) {
					String tag = TAG;
					Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
					Logger.log(4, tag, "startNewRecording(): currentRecordedScreen=[" + currentRecordedScreen.get() + "] screenName=[" + VideoCaptureManager.this.screenName.get() + "]");
					// A batchStartTime of 0 marks the first recording, so the start time is set
					// and setup follows. Otherwise a batch younger than KEEP_BATCH_WINDOW is kept;
					// forceNewBatch does not bypass this check.
					if (manager.batchStartTime.get() == 0) {
						manager.batchStartTime.set(System.currentTimeMillis());
					} else {
						long elapsed = System.currentTimeMillis() - manager.batchStartTime.get();
						OverlayConfig overlayConfig = OverlayConfig.INSTANCE;
						if (elapsed < OverlayConfig.KEEP_BATCH_WINDOW) {
							String keptScreen = manager.screenName.get();
							Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
							Logger.log(4, tag, "keepSameBatch(): screenName=[" + keptScreen + "]");
							// Keeping a batch only relabels the running screen; capture is not
							// restarted.
							currentRecordedScreen.set(keptScreen);
							return;
						}
					}
					manager.setupNewBatch(manager.screenName.get(), z);
					manager.captureVideoSequenceIfPossible();
				}
			}
		});
	}

	/**
	 * Starts periodic frame capturing at the configured frame rate,
	 * unless capturing is already running or the session is not ready.
	 */
	public final void captureVideoSequenceIfPossible() {
		String tag = TAG;
		Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
		Logger.log(4, tag, "captureVideoSequenceIfPossible()");
		// isCapturing prevents a second schedule while one is active. setupNewBatch clears it, so
		// each new batch can schedule again.
		if (!isCapturing.get() && getSessionHandler().isUploadReady()) {
			isCapturing.set(true);
			if (this.captureExecutor.isShutdown()) {
				this.captureExecutor = new ScheduledThreadPoolExecutor(2);
			}
			// The size is refreshed for each sequence, so captureFrame's fallback fetch happens
			// only when this has not run.
			this.maxVideoSize = ViewMasker.INSTANCE.getMaxVideoSize();
			StringBuilder builder = app.util.CommonUtils.newBuilderString("Going to capture new sequence with videoSize: ");
			VideoSize videoSize = this.maxVideoSize;
			if (videoSize == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			StringBuilder builder1 = builder.append(videoSize.width).append('x');
			VideoSize videoSize1 = this.maxVideoSize;
			if (videoSize1 == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			Logger.log(-1, "TAG", builder1.append(videoSize1.height).append(']').toString());
			activeCaptureCount.incrementAndGet();
			// The period is 1000 / frame rate in integer milliseconds: the default rate of 2 gives
			// 500 ms, and a rate of 3 gives 333 ms. The first run starts with no delay.
			captureFutures.add(captureExecutor.scheduleAtFixedRate(new FrameCaptureTask(this), 0, (long) (1000 / AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0).getInt("SDK_FRAME_RATE", 2)), TimeUnit.MILLISECONDS));
		}
	}

	/**
	 * Resolves the session lazy on the first call and returns the same manager afterwards.
	 */
	public final SessionManager getSessionHandler() {
		kotlin.Lazy sessionLazy = this.sessionHandler;
		return (SessionManager) sessionLazy.getValue();
	}

	/**
	 * Resolves the upload lazy on the first call; it is cast to RecordingUploader.
	 */
	public final RecordingUploader getUploadApiHandler() {
		kotlin.Lazy uploadLazy = this.uploadApiHandler;
		return (RecordingUploader) uploadLazy.getValue();
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site and the cast is erased, so the
		// original throwable propagates unwrapped; the declared return type lets callers write
		// "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}

/*
 * Decides on each run whether a new video frame should be captured, and captures it when needed.
 * It collects the current activity's view roots and builds one draw flag per root. When the
 * "nativeapp" flavor is registered and the API level is 24 or higher, the flags come from the
 * windows behind those roots; otherwise every root is flagged. A frame is captured when any flag
 * is set or the manager has pending requests. A long idle period schedules a forced capture for a
 * later run. Shared state lives on the VideoCaptureManager: isCapturing, pendingTasks and
 * lastCaptureTime.
 */
package app.activity.tracking;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.overlay.decor.CaptureState;
import app.overlay.decor.NativeScreenshotHandler;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sdk.core.FlavorRegistry;
import sdk.storage.LogUtil;
import sdk.storage.Logger;
import sdk.storage.WindowResolver;

public final class FrameCaptureTask implements Runnable {
    public final VideoCaptureManager manager;

    public FrameCaptureTask(VideoCaptureManager videoCaptureManager) {
        this.manager = videoCaptureManager;
    }

    public final void run() {
        boolean hasNativeFlavor;
        // The whole run is skipped while the manager is not capturing.
        if (this.manager.isCapturing.get()) {
            try {
                Lazy screenshotHandlerLazy = this.manager.ssHandler;
                KProperty property = VideoCaptureManager.propertyDelegates[2];
                NativeScreenshotHandler screenshotHandler = (NativeScreenshotHandler) screenshotHandlerLazy.getValue();
                WeakReference<Activity> weakActivity = this.manager.getSessionHandler().currentSession.weakActivity;
                // A missing or already collected activity is passed on as null.
                List<NativeScreenshotHandler.ViewRoot> viewRoots = screenshotHandler.getViewRoots(weakActivity == null ? null : weakActivity.get());
                FlavorRegistry sdkInfo = FlavorRegistry.INSTANCE;
                Iterable iterable = FlavorRegistry.flavors;
                Intrinsics.checkParameterIsNotNull(iterable, "flavors");
                boolean anyToDraw = true;
                // Linear search of the registered flavors; hasNativeFlavor becomes true on the
                // first entry equal to "nativeapp" and false when the list runs out.
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        hasNativeFlavor = false;
                        break;
                    } else if (Intrinsics.areEqual("nativeapp", (String) iterator.next())) {
                        hasNativeFlavor = true;
                        break;
                    }
                }
                boolean[] shouldDraw;
                // Window-based filtering needs both the native flavor and API level 24 or higher;
                // any other combination falls through to drawing every root.
                if (hasNativeFlavor && Build.VERSION.SDK_INT >= 24) {
                    VideoCaptureManager videoCaptureManager = this.manager;
                    Intrinsics.checkExpressionValueIsNotNull(viewRoots, "viewRoots");
                    Objects.requireNonNull(videoCaptureManager);
                    ArrayList<Window> windows = new ArrayList<>();
                    // Windows are added in view-root order, so the flags returned by
                    // getWindowsToDraw are matched to viewRoots by position.
                    for (NativeScreenshotHandler.ViewRoot viewRoot : viewRoots) {
                        View view = viewRoot.view;
                        Intrinsics.checkExpressionValueIsNotNull(view, "rootView.view");
                        Window window = WindowResolver.findWindow(view);
                        windows.add(window);
                    }
                    shouldDraw = VideoCaptureManager.getWindowsToDraw(videoCaptureManager, windows);
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(viewRoots, "viewRoots");
                    // Without window information every root is drawn.
                    ArrayList<Boolean> drawFlags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewRoots, 10));
                    for (NativeScreenshotHandler.ViewRoot viewRoot : viewRoots) {
                        drawFlags.add(Boolean.TRUE);
                    }
                    shouldDraw = CollectionsKt.toBooleanArray(drawFlags);
                }
                // anyToDraw starts true and becomes false only when the scan reaches the end
                // without a true flag, so an empty array (no view roots) also gives false.
                int length = shouldDraw.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        anyToDraw = false;
                        break;
                    } else if (shouldDraw[i2]) {
                        break;
                    } else {
                        i2++;
                    }
                }
                // pendingTasks above zero forces a capture even when no root is flagged; this is
                // how the forced capture requested on long idle takes effect on a later run.
                if (anyToDraw || this.manager.pendingTasks.get() > 0) {
                    Logger.log(4, "VIDEO_FRAME", "Should capture new frame.");
                    // While another capture is in progress this run does nothing, and pendingTasks
                    // and lastCaptureTime stay as they were, so the next run tries again.
                    if (!CaptureState.inProgress.get()) {
                        VideoCaptureManager.captureFrame(this.manager, viewRoots, shouldDraw);
                        VideoCaptureManager.addChunkInfo(this.manager);
                        VideoCaptureManager.restartIfExpired(this.manager);
                        VideoCaptureManager.reportSessionUrl(this.manager);
                        // The capture time is stored only after a real capture; the idle check
                        // below measures from it.
                        this.manager.lastCaptureTime.set(System.currentTimeMillis());
                        AtomicInteger atomicInteger = this.manager.pendingTasks;
                        // The get and set are separate calls, not one atomic decrement.
                        atomicInteger.set(atomicInteger.get() - 1);
                        return;
                    }
                    return;
                } else if (System.currentTimeMillis() - this.manager.lastCaptureTime.get() > VideoCaptureManager.maxIdleMillis) {
                    Logger.log(4, "VIDEO_FRAME", "Force frame capture on long idle.");
                    this.manager.pendingTasks.set(1);
                    return;
                } else {
                    Logger.log(4, "VIDEO_FRAME", "App is idle -> do not catch new frame.");
                    return;
                }
            } catch (Exception exception) {
                String str = VideoCaptureManager.TAG;
                Intrinsics.checkExpressionValueIsNotNull(str, "TAG");
                LogUtil.recordError(4, str, exception);
            }
        }
    }
}

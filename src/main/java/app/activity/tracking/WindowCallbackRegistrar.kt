/*
 * Collects the window manager's other root views by reading the private mGlobal and mRoots fields,
 * drops the activity's own decor view from them, and resolves each remaining view to a Window or
 * PopupWindow. On Android N and later, each such Window with no entry in
 * FrameMetricsHolder.listeners gets the shared frame-metrics listener on the main looper. The
 * activity's root view and window are then put at index 0, so the view list and the window list
 * stay matched by index. Each view then gets a touch handler, and the install result is logged.
 */
package app.activity.tracking

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import frames.FrameMetricsHolder
import frames.FrameMetricsListener
import app.screen.mask.ViewUtils
import app.util.CommonUtils
import gesture.multitouch.listener.PopupViewTracker
import gesture.multitouch.window.WindowTouchInstaller
import sdk.storage.FieldReader
import sdk.storage.Logger
import sdk.storage.WindowResolver

/**
 * Registers window event callbacks on the activity's root window and on its other
 * root windows (dialogs, popups), and attaches frame-metrics listeners to windows
 * that don't have one yet.
 */
internal class WindowCallbackRegistrar(
    private val session: ActivityTracker,
    private val activity: Activity,
) : Runnable {

    override fun run() {
        val activity = activity
        // A reflection failure, a missing mGlobal or a missing mRoots list all give an empty list,
        // so only the activity's own window is handled.
        val otherRootViews: MutableList<View> = try {
            val global = FieldReader.getFieldValue("mGlobal", activity.windowManager)
            if (global == null) {
                ArrayList()
            } else {
                val roots = (FieldReader.getFieldValue("mRoots", global) as ArrayList<*>?)
                    ?.map { it as Any }
                    ?.toTypedArray()
                if (roots != null) {
                    ViewUtils.findRootViews(roots)
                } else {
                    ArrayList()
                }
            }
        } catch (e: Exception) {
            ArrayList()
        }

        // The decor view is taken out so the activity is not handled among the other windows; its
        // root view and window are added back at index 0 further down.
        otherRootViews.firstOrNull { it == activity.window.peekDecorView() }?.let {
            otherRootViews.remove(it)
        }
        val windows = ArrayList<Any?>()
        otherRootViews.forEach {
            // Exactly one entry is added per view, possibly null, so windows[i] keeps matching
            // otherRootViews[i]; a view that resolves to neither kind of window stays null and is
            // later reported as unsupported.
            windows.add(WindowResolver.getWindow(it) ?: WindowResolver.getPopupWindow(it))
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            windows.mapNotNull { it as? Window }
                .filter { FrameMetricsHolder.listeners?.get(it) == null }
                .forEach { window ->
                    val listener = FrameMetricsListener.INSTANCE
                    // The start time is recorded before the listener is added, so a window whose
                    // add call throws keeps its start time but gets no listeners entry, and a
                    // later run tries it again.
                    FrameMetricsHolder.frameStartTimes?.put(window, System.currentTimeMillis())
                    try {
                        window.addOnFrameMetricsAvailableListener(listener, Handler(Looper.getMainLooper()))
                        FrameMetricsHolder.listeners?.put(window, listener)
                    } catch (e: Exception) {
                    }
                }
        }

        // Both lists get the activity entries at index 0 together, which the touchHandlers[i]
        // lookup below depends on.
        otherRootViews.add(0, ViewUtils.getRootView(activity)!!)
        windows.add(0, activity.window)

        val touchHandlers = windows.map {
            when (it) {
                is Window -> WindowTouchInstaller(it)
                is PopupWindow -> PopupViewTracker(it)
                else -> null
            }
        }

        // A null handler, for an entry that is neither a Window nor a PopupWindow, falls back to
        // result 3 and is logged as UNSUPPORTED VIEW.
        otherRootViews.forEachIndexed { i, view ->
            // 0 = registered, 1 = already registered, 2 = failed, 3 = unsupported view
            val registerResult: Int = touchHandlers[i]
                ?.installCallbacks(
                    MultitouchListener(session, view),
                    FrameMetricsAttachment()
                )
                ?: 3

            val resultMessage = when (registerResult) {
                0 -> "REGISTERED SUCCESSFULLY"
                1 -> "ALREADY REGISTERED"
                2 -> "REGISTER FAILED"
                3 -> "UNSUPPORTED VIEW"
                else -> "UNUSPORTED_VIEW"
            }

            val viewClass = CommonUtils.formatArgs(
                arrayOf(view.javaClass.simpleName, ViewUtils.getViewName(view) ?: "null"),
                2,
                "%s:%s",
                "java.lang.String.format(format, *args)"
            )

            val message = String.format(
                "Registering window event callbacks to %s state: %s",
                viewClass,
                resultMessage
            )

            // Only the already-registered result is logged at error level; the registered, failed
            // and unsupported results go to debug.
            if (registerResult == 1) {
                Logger.error(-1, "Lifecycle", message)
            } else {
                Logger.debug(-1, "Lifecycle", message)
            }
        }
    }
}

/*
 * Turns a touched view into a ViewEvent that holds its on-screen frame, a selector name, the
 * activity and view class names, the event type, the creation and event times, and a random
 * ten-character salt. The selector name is picked in this order: the custom-name tag, the name
 * from ViewUtils, the reflected method name of the view's click listener, a TabLayout-based label
 * for views whose class is TabView, and finally "-". trackEvent is the entry point: it resolves
 * the weak activity reference, then logs the event it creates.
 */
package app.screen.mask

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.telemetry.model.ViewEvent
import app.telemetry.model.ViewFrame
import app.util.CommonUtils
import com.smartlook.sdk.smartlook.R
import java.lang.ref.WeakReference
import java.util.Random
import sdk.storage.LogUtil
import sdk.storage.FieldReader
import sdk.storage.Logger

/** Builds [ViewEvent] instances from a user interaction; formats view identifiers. */
internal object ViewEventFactory {

    @JvmStatic
    fun createEvent(
        activity: Activity,
        activeView: View,
        type: String,
        time: Long?,
    ): ViewEvent {
        val rect = ViewUtils.getViewRect(activeView)
        // The frame is stored as an origin plus a size; a rect with left 10, top 20, right 110 and
        // bottom 70 gives ViewFrame(10, 20, 100, 50).
        val viewFrame = ViewFrame(rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top)

        val customName = activeView.getTag(R.id.smartlook_custom_name)
        var selectorName = customName?.toString() ?: ViewUtils.getViewName(activeView)

        if (selectorName == null) {
            selectorName = if (activeView.hasOnClickListeners()) {
                // The method name is read through private listener fields; if any field is absent
                // or reflection throws, selectorName stays null and the next fallback applies.
                try {
                    val mListenerInfo = FieldReader.getFieldValue("mListenerInfo", activeView)
                    val mOnClickListener =
                        if (mListenerInfo == null) null
                        else FieldReader.getFieldValue("mOnClickListener", mListenerInfo)
                    if (mOnClickListener == null) null
                    else FieldReader.getFieldValue("mMethodName", mOnClickListener) as? String
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }

        if (selectorName == null && activeView.javaClass.simpleName == "TabView") {
            val tab = try {
                FieldReader.getFieldValue("tab", activeView) as? TabLayout.Tab
            } catch (e: Exception) {
                null
            }

            // Climb up to three levels of the parent chain looking for a TabLayout to name this tab.
            var parentTabLayout: View? = null
            var current: View = activeView
            for (i in 0 until 3) {
                val parent = current.parent as? View ?: break
                if (parent is TabLayout) {
                    parentTabLayout = parent
                    break
                }
                current = parent
            }

            val tabLayoutTitle = parentTabLayout?.let { ViewUtils.getViewName(it) }

            // With a TabLayout named "Menu" and a tab at position 2, this gives "Menu position=[2]
            // tag=[-]"; when neither is found, it gives "TabLayout position=[-] tag=[-]".
            selectorName = CommonUtils.formatArgs(
                arrayOf(
                    tabLayoutTitle ?: TabLayout::class.java.simpleName,
                    tab?.position ?: "-",
                    "-",
                ),
                3,
                "%s position=[%s] tag=[%s]",
                "java.lang.String.format(format, *args)"
            )
        }

        selectorName = selectorName ?: "-"

        val activityName = activity.javaClass.simpleName
        val viewName = activeView.javaClass.simpleName
        val currentTime = System.currentTimeMillis()
        // The time must be non-null: a null value throws here even though the parameter type
        // allows it.
        val eventTime = time!!

        val salt = StringBuilder()
        val random = Random()
        // nextFloat is below 1, so the index runs from 0 to 63 and stays inside the 64-character
        // alphabet; ten draws give the ten-character salt.
        while (salt.length < 10) {
            salt.append(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_abcdefghijklmnopqrstuvwxyz"[(random.nextFloat() * 64).toInt()]
            )
        }

        return ViewEvent(
            viewFrame,
            selectorName,
            activityName,
            viewName,
            type,
            currentTime,
            eventTime,
            salt.toString()
        )
    }

    /**
     * Creates a [ViewEvent] for [focusedView], logs it for diagnostics, and returns it.
     * Returns `null` when the activity is no longer available.
     */
    @JvmStatic
    fun trackEvent(
        activityReference: WeakReference<Activity>?,
        focusedView: View,
        type: String,
        time: Long?,
    ): ViewEvent? {
        // A null or cleared reference returns null before any view work is done, so nothing is
        // logged.
        val activity = activityReference?.get() ?: return null
        return createEvent(activity, focusedView, type, time).also {
            Logger.debug(7, TAG, LogUtil.INSTANCE.describe(type, it))
        }
    }

    const val TAG = "b"
}

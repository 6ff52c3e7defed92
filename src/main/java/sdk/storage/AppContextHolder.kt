/*
 * Holds the process Application, found by reflection when this object is first initialized, and
 * finds the Activity behind a given context. Initialization runs once, on first access; appContext
 * depends on it having set application. findActivity walks down ContextWrapper base contexts and
 * also checks a DecorContext's weak activity reference.
 */
package sdk.storage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import java.lang.ref.WeakReference

@SuppressLint("PrivateApi")
object AppContextHolder {
    var application: Application? = null
    private val logTag = "a"

    init {
        try {
            // Obtain Application context via hidden API
            val appThread = Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentApplication").invoke(null)

            // Class.cast returns null for a null result and throws ClassCastException for a wrong
            // type; the empty catch leaves application null.
            application = Application::class.java.cast(appThread)
        } catch (e: Exception) {}

        if (application == null) {
            Logger.warn(-1, logTag, "Cannot obtain application context!")
        } else {
            Logger.info(-1, logTag, "Application context obtained")
        }
    }

    @JvmStatic
    val appContext: Context
        get() = application!!.applicationContext

    /**
     * Unwrap the context to obtain the parent activity.
     */
    fun findActivity(context: Context): Activity? {

        fun getDecorValue(context: Context): Any? {
            // Class.forName throws if this class is absent; the caller's catch ignores that and
            // unwrapping continues.
            return if (context.javaClass == Class.forName("com.android.internal.policy.DecorContext")) {
                (FieldReader.getFieldValue("mActivityContext", context) as WeakReference<*>).get()
            } else {
                null
            }
        }

        var currentContext: Context? = context
        while (currentContext != null) {
            if (currentContext is Activity) {
                return currentContext
            } else {
                try {
                    val decorContext = getDecorValue(currentContext)
                    if (decorContext is Activity) {
                        return decorContext
                    }
                } catch (ignored: Exception) {}

                // Stops at an Application or at any context that is not a wrapper.
                currentContext = if ((currentContext is ContextWrapper) && (currentContext !is Application)) {
                    val baseContext = currentContext.baseContext
                    baseContext
                } else {
                    return null
                }
            }
        }
        // Reached only when a wrapper's baseContext is null.
        return null
    }
}

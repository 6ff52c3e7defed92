/*
 * Resolves device and app details on demand. The app's own package info and the current locale are
 * each computed by a Kotlin lazy delegate on first use, then cached for as long as the class stays
 * loaded. The user-agent is read from a system property on every call. Both lookups go through the
 * application context from AppContextHolder, so that holder must be set before either delegate is
 * first read.
 */
package sdk.storage;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeviceInfo {

    /**
     * Property references for packageInfo and locale, in that order, matching the two lazy
     * delegates built in the static block.
     */
    public static final KProperty[] propertyDelegates;
    public static final Lazy packageInfo$delegate;
    public static final Lazy locale$delegate;
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public static final class PackageInfoLookup extends Lambda implements Function0 {
        public static final PackageInfoLookup INSTANCE = new PackageInfoLookup();

        public PackageInfoLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                // Looks up this app's own package by name; a missing package yields null rather
                // than an exception, so readers of the delegate must accept null.
                return AppContextHolder.getAppContext().getPackageManager().getPackageInfo(AppContextHolder.getAppContext().getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static final class LocaleLookup extends Lambda implements Function0 {
        public static final LocaleLookup INSTANCE = new LocaleLookup();

        public LocaleLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            Locale locale;
            // From API 24 the configuration holds a ranked locale list and index 0 is the user's
            // top choice; older releases expose only the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                Resources resources = AppContextHolder.getAppContext().getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "AppContextHolder.getAppContext().resources");
                Configuration configuration = resources.getConfiguration();
                Intrinsics.checkExpressionValueIsNotNull(configuration, "AppContextHolder.getAppCont\u2026).resources.configuration");
                locale = configuration.getLocales().get(0);
            } else {
                Resources resources = AppContextHolder.getAppContext().getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "AppContextHolder.getAppContext().resources");
                locale = resources.getConfiguration().locale;
            }
            return locale;
        }
    }

    public final String userAgent() {
        // Not cached, and null when the runtime has not set http.agent.
        return System.getProperty("http.agent");
    }

    static {
        Lazy lazy;
        Lazy lazy2;
        KProperty[] kPropertyArr = new KProperty[2];
        kPropertyArr[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceInfo.class), "packageInfo", "getPackageInfo()Landroid/content/pm/PackageInfo;");
        kPropertyArr[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceInfo.class), "locale", "getLocale()Ljava/util/Locale;");
        propertyDelegates = kPropertyArr;
        lazy = kotlin.LazyKt.lazy(PackageInfoLookup.INSTANCE);
        packageInfo$delegate = lazy;
        lazy2 = kotlin.LazyKt.lazy(LocaleLookup.INSTANCE);
        locale$delegate = lazy2;
    }
}

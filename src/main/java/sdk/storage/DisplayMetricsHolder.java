/*
 * Supplies the screen density through a Kotlin lazy delegate and defines BoundingRect, an
 * immutable value type of eight coordinates with field-by-field equality. The density is read once
 * from the system resources on first access and reused afterwards, and the class's simple name is
 * cached at class load.
 */
package sdk.storage;

import android.content.res.Resources;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DisplayMetricsHolder {
    public static final KProperty[] propertyDelegates;
    public static final String simpleName;
    public static final Lazy density;
    /**
     * Declared before the static block so INSTANCE already exists when that block calls getClass
     * on it; below the block it would still be null there.
     */
    public static final DisplayMetricsHolder INSTANCE = new DisplayMetricsHolder();

    public static final class BoundingRect {
        public final double bottom;
        public final double height;
        public final double left;
        public final double right;
        public final double top;
        public final double width;
        public final double x;
        public final double y;

        /**
         * Stores all eight values as given; nothing checks that right equals left plus width or
         * bottom equals top plus height.
         */
        public BoundingRect(double x, double y, double width, double height, double left, double top, double right, double bottom) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Boxing each double and comparing with equals means NaN matches NaN while 0.0 and
                // -0.0 differ, unlike the primitive == operator.
                return (obj instanceof BoundingRect) && Intrinsics.areEqual(Double.valueOf(this.x), Double.valueOf(((BoundingRect) obj).x)) && Intrinsics.areEqual(Double.valueOf(this.y), Double.valueOf(((BoundingRect) obj).y)) && Intrinsics.areEqual(Double.valueOf(this.width), Double.valueOf(((BoundingRect) obj).width)) && Intrinsics.areEqual(Double.valueOf(this.height), Double.valueOf(((BoundingRect) obj).height)) && Intrinsics.areEqual(Double.valueOf(this.left), Double.valueOf(((BoundingRect) obj).left)) && Intrinsics.areEqual(Double.valueOf(this.top), Double.valueOf(((BoundingRect) obj).top)) && Intrinsics.areEqual(Double.valueOf(this.right), Double.valueOf(((BoundingRect) obj).right)) && Intrinsics.areEqual(Double.valueOf(this.bottom), Double.valueOf(((BoundingRect) obj).bottom));
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the eight Double hashes in declaration order with multiplier 31, so it agrees
            // with equals, including for NaN and signed zero.
            return (((((((((((((Double.valueOf(this.x).hashCode() * 31) + Double.valueOf(this.y).hashCode()) * 31) + Double.valueOf(this.width).hashCode()) * 31) + Double.valueOf(this.height).hashCode()) * 31) + Double.valueOf(this.left).hashCode()) * 31) + Double.valueOf(this.top).hashCode()) * 31) + Double.valueOf(this.right).hashCode()) * 31) + Double.valueOf(this.bottom).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints BoundingClientRect rather than the class name, then every field as name=value
            // in constructor order.
            sb.append("BoundingClientRect(x=");
            sb.append(this.x);
            sb.append(", y=");
            sb.append(this.y);
            sb.append(", width=");
            sb.append(this.width);
            sb.append(", height=");
            sb.append(this.height);
            sb.append(", left=");
            sb.append(this.left);
            sb.append(", top=");
            sb.append(this.top);
            sb.append(", right=");
            sb.append(this.right);
            sb.append(", bottom=");
            sb.append(this.bottom);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class DensityLookup extends Lambda implements Function0 {
        public static final DensityLookup INSTANCE = new DensityLookup();

        public DensityLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads the system-wide Resources rather than the application's, so no app context is
            // needed.
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // Density is dots per inch divided by 160, so a 320 dpi screen gives 2.0; the float is
            // boxed because the lambda returns Object.
            return system.getDisplayMetrics().density;
        }
    }

    static {
        Lazy lazy;
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DisplayMetricsHolder.class), "density", "getDensity()F");
        propertyDelegates = kPropertyArr;
        String simpleName2 = INSTANCE.getClass().getSimpleName();
        simpleName = simpleName2;
        // Nothing is computed here; DensityLookup runs only when the delegate's value is first
        // requested, and Kotlin's default lazy is synchronized, so concurrent first reads share
        // one computation.
        lazy = kotlin.LazyKt.lazy(DensityLookup.INSTANCE);
        density = lazy;
    }
}

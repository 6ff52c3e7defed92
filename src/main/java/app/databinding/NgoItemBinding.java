/*
 * Holds typed handles to six views of the adapter_ngo_items layout: a Lottie animation view, two
 * text views, an image and two containers. Static factories create an instance by inflating that
 * layout or by binding a view already inflated from it. No binding variables are declared, so the
 * class only gives callers direct access to the views. Overloads without a component pass the
 * library's default binding component to the deprecated overloads, which do the inflation or
 * lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public abstract class NgoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout animatelay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView codeTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final android.widget.RelativeLayout mainlayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameofitems;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ngoAnimation;

    /**
     * The views are resolved by the base class before this runs, and each is stored once in a
     * final field. The argument order must match the caller's, because a swapped pair of
     * same-typed views would compile and hold the wrong view.
     */
    public NgoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout animatelay
        , androidx.appcompat.widget.AppCompatTextView codeTV
        , androidx.appcompat.widget.AppCompatImageView itemImage
        , android.widget.RelativeLayout mainlayout
        , androidx.appcompat.widget.AppCompatTextView nameofitems
        , com.airbnb.lottie.LottieAnimationView ngoAnimation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatelay = animatelay;
        this.codeTV = codeTV;
        this.itemImage = itemImage;
        this.mainlayout = mainlayout;
        this.nameofitems = nameofitems;
        this.ngoAnimation = ngoAnimation;
    }
    @NonNull
    public static NgoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters for the
        // inflated layout's root. When it is true, the layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NgoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NgoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NgoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NgoItemBinding>inflateInternal(inflater, R.layout.adapter_ngo_items, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NgoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is returned detached, and its root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<NgoItemBinding>inflateInternal(inflater, R.layout.adapter_ngo_items, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NgoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from adapter_ngo_items; the base result
        // is cast to NgoItemBinding.
        return (NgoItemBinding)bind(component, view, R.layout.adapter_ngo_items);
    }
}

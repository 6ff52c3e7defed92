/*
 * Holds typed references to every id-carrying view of the activity_order_confirm layout, plus the
 * OrderViewModel variable the layout binds against, so callers reach views without findViewById.
 * The static inflate and bind methods turn the layout resource, or an already inflated tree, into
 * an instance by delegating to ViewDataBinding, and the data binding library then picks the
 * concrete subclass registered for that layout. The view fields are final and assigned once in the
 * constructor, so they cannot change after binding. The only mutable state is
 * mOrderConfirmViewModel, which a subclass fills through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order2.OrderViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.mayasmexicanrestaurant.R;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationngo;
    @NonNull
    public final LinearLayoutCompat bannerimage;
    @NonNull
    public final RelativeLayout botemlay;
    @NonNull
    public final LinearLayout botom;
    @NonNull
    public final AppCompatButton calltoreturent;
    @NonNull
    public final LinearLayout cancelLay;
    @NonNull
    public final AppCompatTextView confirmedText;
    @NonNull
    public final AppCompatTextView confirmedText2;
    @NonNull
    public final LinearLayout confirmlay;
    @NonNull
    public final View endView;
    @NonNull
    public final LinearLayout endlay;
    @NonNull
    public final View endroughview;
    @NonNull
    public final AppCompatTextView endtext;
    @NonNull
    public final AppCompatTextView endtext2;
    @NonNull
    public final LottieAnimationView lot;
    @NonNull
    public final AppCompatImageView nagoImage;
    @NonNull
    public final RelativeLayout ngoLya;
    @NonNull
    public final AppCompatTextView ngotext;
    @NonNull
    public final AppCompatTextView orderno;
    @NonNull
    public final LinearLayout placeViewImage;
    @NonNull
    public final View placeroughview;
    @NonNull
    public final View placesLineView;
    @NonNull
    public final View placesView;
    @NonNull
    public final AppCompatTextView placestext;
    @NonNull
    public final AppCompatTextView placestext2;
    @NonNull
    public final LinearLayout porcessinglay;
    @NonNull
    public final View processingLineView;
    @NonNull
    public final View processingView;
    @NonNull
    public final LinearLayout processinglaywhol;
    @NonNull
    public final View processingroughview;
    @NonNull
    public final AppCompatTextView processtext;
    @NonNull
    public final AppCompatTextView processtext2;
    @NonNull
    public final View recivedLineView;
    @NonNull
    public final View recivedView;
    @NonNull
    public final AppCompatButton shareBt;
    @NonNull
    public final AppCompatButton statneworder;
    @NonNull
    public final AppCompatTextView timetaken;
    /**
     * Backing value for the layout variable read by getOrderConfirmViewModel; the constructor
     * never assigns it, so it stays null until a model is set.
     */
    @Bindable
    public OrderViewModel mOrderConfirmViewModel;

    /**
     * Receives views that were already resolved from the inflated tree and stores each one in its
     * field. Many parameters share a type (View, LinearLayout, AppCompatTextView), so a caller
     * that passes them in the wrong order still compiles but wires the wrong view to a field.
     */
    public ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationngo, LinearLayoutCompat bannerimage, RelativeLayout botemlay, LinearLayout botom, AppCompatButton calltoreturent, LinearLayout cancelLay, AppCompatTextView confirmedText, AppCompatTextView confirmedText2, LinearLayout confirmlay, View endView, LinearLayout endlay, View endroughview, AppCompatTextView endtext, AppCompatTextView endtext2, LottieAnimationView lot, AppCompatImageView nagoImage, RelativeLayout ngoLya, AppCompatTextView ngotext, AppCompatTextView orderno, LinearLayout placeViewImage, View placeroughview, View placesLineView, View placesView, AppCompatTextView placestext, AppCompatTextView placestext2, LinearLayout porcessinglay, View processingLineView, View processingView, LinearLayout processinglaywhol, View processingroughview, AppCompatTextView processtext, AppCompatTextView processtext2, View recivedLineView, View recivedView, AppCompatButton shareBt, AppCompatButton statneworder, AppCompatTextView timetaken) {
        // Java requires the superclass call first; the base class keeps the root view and sizes
        // its per-field observer storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationngo = animationngo;
        this.bannerimage = bannerimage;
        this.botemlay = botemlay;
        this.botom = botom;
        this.calltoreturent = calltoreturent;
        this.cancelLay = cancelLay;
        this.confirmedText = confirmedText;
        this.confirmedText2 = confirmedText2;
        this.confirmlay = confirmlay;
        this.endView = endView;
        this.endlay = endlay;
        this.endroughview = endroughview;
        this.endtext = endtext;
        this.endtext2 = endtext2;
        this.lot = lot;
        this.nagoImage = nagoImage;
        this.ngoLya = ngoLya;
        this.ngotext = ngotext;
        this.orderno = orderno;
        this.placeViewImage = placeViewImage;
        this.placeroughview = placeroughview;
        this.placesLineView = placesLineView;
        this.placesView = placesView;
        this.placestext = placestext;
        this.placestext2 = placestext2;
        this.porcessinglay = porcessinglay;
        this.processingLineView = processingLineView;
        this.processingView = processingView;
        this.processinglaywhol = processinglaywhol;
        this.processingroughview = processingroughview;
        this.processtext = processtext;
        this.processtext2 = processtext2;
        this.recivedLineView = recivedLineView;
        this.recivedView = recivedView;
        this.shareBt = shareBt;
        this.statneworder = statneworder;
        this.timetaken = timetaken;
    }

    /**
     * Subclasses implement this to assign the bound model; the annotation allows null, which
     * leaves the screen with no model.
     */
    public abstract void setOrderConfirmViewModel(@Nullable OrderViewModel OrderConfirmviewModel);

    @Nullable
    public OrderViewModel getOrderConfirmViewModel() {
        return mOrderConfirmViewModel;
    }

    /**
     * Inflates R.layout.activity_order_confirm using the global default binding component, which
     * is null unless one was set through DataBindingUtil. When attachToRoot is true, the new tree
     * is added to root; when it is false, root only supplies layout params.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; view must be the root of an
     * activity_order_confirm tree for the library to map it to this class.
     */
    public static ActivityOrderConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view,
     * for example with setContentView.
     */
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every non-deprecated inflate overload ends here; the component argument lets binding
     * adapters be supplied per call instead of globally.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with root null and attachToRoot false, so no parent
     * layout params are applied to the root.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
    }

    /**
     * The cast holds because the layout id passed in ties the result to this binding class.
     */
    @Deprecated
    public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderConfirmBinding) bind(component, view, R.layout.activity_order_confirm);
    }
}

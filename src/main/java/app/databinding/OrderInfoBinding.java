/*
 * Declares typed references to the views of activity_order_info plus a bindable OrderPresenter
 * slot, and leaves the presenter setter to a subclass. A concrete binding looks the views up and
 * passes them to the constructor, which stores each one in a final public field. Each static
 * inflate and bind overload reaches ViewDataBinding with R.layout.activity_order_info. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers
 * read views straight from the fields and hand the presenter in through setOrderInfoViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.order3.OrderPresenter;

public abstract class OrderInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. Its declared widget type decides
     * what callers can do without casting. For example, orderitems is a RecyclerView that can take
     * an adapter directly, and feedback is an AppCompatButton.
     */
    @NonNull
    public final LinearLayout cancelLay;
    @NonNull
    public final AppCompatTextView confirmedText;
    @NonNull
    public final AppCompatTextView confirmedText2;
    @NonNull
    public final LinearLayout confirmlay;
    @NonNull
    public final AppCompatTextView copendiscount;
    @NonNull
    public final LinearLayout couponlay;
    @NonNull
    public final AppCompatTextView deliverycharge;
    @NonNull
    public final AppCompatTextView discount;
    @NonNull
    public final AppCompatTextView discount2;
    @NonNull
    public final LinearLayout discountlay;
    @NonNull
    public final LinearLayout discountlay2;
    /**
     * Fields typed as plain View, such as endView, expose only View methods like setVisibility.
     * Anything more needs a cast that depends on the class actually used in the layout.
     */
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
    public final AppCompatButton feedback;
    /**
     * This reference is distinct from the goback field of ActivityOrderHistoryBinding; each
     * binding holds its own layout's view.
     */
    @NonNull
    public final AppCompatImageView goback;
    @NonNull
    public final AppCompatTextView gradtotle;
    @NonNull
    public final AppCompatTextView gstapplied;
    @NonNull
    public final AppCompatTextView itemstotel;
    @NonNull
    public final AppCompatTextView orderdate;
    /**
     * This is the only RecyclerView field; it shows nothing until a caller gives it an adapter and
     * a layout manager.
     */
    @NonNull
    public final RecyclerView orderitems;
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
    public final LinearLayout priceCalcuLay;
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
    public final AppCompatTextView restroname;
    @NonNull
    public final LinearLayout submitbtn;
    @NonNull
    public final AppCompatTextView submittotle;
    @NonNull
    public final AppCompatTextView tipadd;
    /**
     * Public and writable, but assigning it directly skips setOrderInfoViewModel and whatever the
     * subclass does there. It holds null until a presenter is set.
     */
    @Bindable
    public OrderPresenter mOrderInfoViewModel;

    /**
     * Arguments are assigned in declaration order. Many share the AppCompatTextView, LinearLayout
     * or View type, so a subclass that swaps two still compiles but silently wires the wrong view
     * to the field.
     */
    public OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cancelLay
        , AppCompatTextView confirmedText
        , AppCompatTextView confirmedText2
        , LinearLayout confirmlay
        , AppCompatTextView copendiscount
        , LinearLayout couponlay
        , AppCompatTextView deliverycharge
        , AppCompatTextView discount
        , AppCompatTextView discount2
        , LinearLayout discountlay
        , LinearLayout discountlay2
        , View endView
        , LinearLayout endlay
        , View endroughview
        , AppCompatTextView endtext
        , AppCompatTextView endtext2
        , AppCompatButton feedback
        , AppCompatImageView goback
        , AppCompatTextView gradtotle
        , AppCompatTextView gstapplied
        , AppCompatTextView itemstotel
        , AppCompatTextView orderdate
        , RecyclerView orderitems
        , AppCompatTextView orderno
        , LinearLayout placeViewImage
        , View placeroughview
        , View placesLineView
        , View placesView
        , AppCompatTextView placestext
        , AppCompatTextView placestext2
        , LinearLayout porcessinglay
        , LinearLayout priceCalcuLay
        , View processingLineView
        , View processingView
        , LinearLayout processinglaywhol
        , View processingroughview
        , AppCompatTextView processtext
        , AppCompatTextView processtext2
        , View recivedLineView
        , View recivedView
        , AppCompatTextView restroname
        , LinearLayout submitbtn
        , AppCompatTextView submittotle
        , AppCompatTextView tipadd
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass chooses its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLay = cancelLay;
        this.confirmedText = confirmedText;
        this.confirmedText2 = confirmedText2;
        this.confirmlay = confirmlay;
        this.copendiscount = copendiscount;
        this.couponlay = couponlay;
        this.deliverycharge = deliverycharge;
        this.discount = discount;
        this.discount2 = discount2;
        this.discountlay = discountlay;
        this.discountlay2 = discountlay2;
        this.endView = endView;
        this.endlay = endlay;
        this.endroughview = endroughview;
        this.endtext = endtext;
        this.endtext2 = endtext2;
        this.feedback = feedback;
        this.goback = goback;
        this.gradtotle = gradtotle;
        this.gstapplied = gstapplied;
        this.itemstotel = itemstotel;
        this.orderdate = orderdate;
        this.orderitems = orderitems;
        this.orderno = orderno;
        this.placeViewImage = placeViewImage;
        this.placeroughview = placeroughview;
        this.placesLineView = placesLineView;
        this.placesView = placesView;
        this.placestext = placestext;
        this.placestext2 = placestext2;
        this.porcessinglay = porcessinglay;
        this.priceCalcuLay = priceCalcuLay;
        this.processingLineView = processingLineView;
        this.processingView = processingView;
        this.processinglaywhol = processinglaywhol;
        this.processingroughview = processingroughview;
        this.processtext = processtext;
        this.processtext2 = processtext2;
        this.recivedLineView = recivedLineView;
        this.recivedView = recivedView;
        this.restroname = restroname;
        this.submitbtn = submitbtn;
        this.submittotle = submittotle;
        this.tipadd = tipadd;
    }

    /**
     * Implemented by the concrete binding, which decides how the new presenter reaches the views.
     */
    public abstract void setOrderInfoViewModel(@Nullable OrderPresenter orderInfoViewModel);

    @Nullable
    public OrderPresenter getOrderInfoViewModel() {
        // Returns the stored presenter, null before any set.
        return mOrderInfoViewModel;
    }

    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root; with a null root, the tree is
        // returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree with no parent, which the caller must add to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component-taking overloads are marked @Deprecated; the shorter ones forward here
        // with the default component.
        return (OrderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and layout params from the XML
        // root are not resolved against a container.
        return (OrderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info,
                null, false, component);
    }

    public static OrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from activity_order_info instead of inflating a new one.
        return (OrderInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_info);
    }
}

/*
 * Gives typed access to the views of the fragment_cart layout and to two bindable models, a
 * CheckoutPresenter and a CartDataViewModel. A concrete binding finds every view once and passes
 * them all to the constructor, which copies each one into a public final field. Callers then read
 * views straight from these fields instead of searching by id. The two getters return whatever
 * model was last stored, and the setters are left to a subclass. The static inflate and bind
 * overloads add the default binding component and end in library calls that take the fragment_cart
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;
import com.stripe.android.view.CardMultilineWidget;
import com.vicmikhailau.maskededittext.MaskedEditText;

import app.calendar.CheckoutPresenter;
import app.ui.calendar.data.model.CartDataViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatTextView Dineintimetaken;

    /**
     * A LinearLayout, not a Button, so it receives clicks only once a listener is set on it.
     */
    @NonNull
    public final LinearLayout Gocoupenapply;

    @NonNull
    public final AppCompatTextView address;

    @NonNull
    public final LinearLayout animatedview;

    /**
     * A Lottie view that this class only stores; it never starts or stops the animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout applieddiscLay;

    @NonNull
    public final LinearLayout applieddiscLay2;

    /**
     * buttonSubmit and submitbtn are two separate LinearLayouts; setting a listener on one does
     * not affect the other.
     */
    @NonNull
    public final LinearLayout buttonSubmit;

    /**
     * The card fields are plain AppCompatEditText. Their contents are read through getText() as an
     * Editable, which can be empty, and nothing here validates them.
     */
    @NonNull
    public final AppCompatEditText cardCVVET;

    @NonNull
    public final AppCompatEditText cardExpiryMonthET;

    @NonNull
    public final AppCompatEditText cardExpiryYearET;

    @NonNull
    public final AppCompatEditText cardHoldeLastET;

    @NonNull
    public final AppCompatEditText cardHolderNameET;

    /**
     * A Stripe CardMultilineWidget held beside the separate card EditTexts above. This binding
     * never copies values between the widget and those fields.
     */
    @NonNull
    public final CardMultilineWidget cardInputWidget;

    @NonNull
    public final AppCompatEditText cardNumberET;

    /**
     * An AutoCompleteTextView shows suggestions only after an adapter is set on it, and this class
     * sets none.
     */
    @NonNull
    public final AutoCompleteTextView cardaddress;

    @NonNull
    public final AppCompatEditText cardcity;

    @NonNull
    public final LinearLayout carddetail;

    @NonNull
    public final LinearLayout cardexpanded;

    /**
     * The reference is the TextInputLayout itself, not its edit text. Its text is reached through
     * getEditText(), which can return null.
     */
    @NonNull
    public final TextInputLayout cardnoIT;

    @NonNull
    public final TextInputEditText cardstate;

    @NonNull
    public final LinearLayout cardview;

    @NonNull
    public final TextView changeoradd;

    @NonNull
    public final AppCompatImageView checkimage;

    @NonNull
    public final TextInputEditText colorofcar;

    @NonNull
    public final AppCompatTextView copendiscount;

    @NonNull
    public final CardView coupenapplyed;

    @NonNull
    public final LinearLayout couponcontainer;

    @NonNull
    public final AppCompatTextView couponmessage;

    @NonNull
    public final AppCompatTextView couponname;

    @NonNull
    public final AppCompatTextView couponoffprice;

    @NonNull
    public final LinearLayout crocecoupen;

    @NonNull
    public final LinearLayout crocediscount;

    @NonNull
    public final LinearLayout crocediscount2;

    /**
     * An editable field, unlike the tip-prefixed text views further down.
     */
    @NonNull
    public final AppCompatEditText customtipamt;

    @NonNull
    public final LinearLayout data;

    @NonNull
    public final AppCompatTextView deliverycharge;

    @NonNull
    public final LinearLayout deliverychargelay;

    @NonNull
    public final AppCompatTextView deliverychargetext;

    @NonNull
    public final AppCompatTextView deliveryittel;

    @NonNull
    public final LinearLayout deliverylay;

    @NonNull
    public final AppCompatTextView delivrytimetaken;

    @NonNull
    public final AppCompatTextView discount;

    @NonNull
    public final AppCompatTextView discount2;

    @NonNull
    public final CardView discountapplyed;

    @NonNull
    public final CardView discountapplyed2;

    @NonNull
    public final AppCompatTextView discountmessage;

    @NonNull
    public final AppCompatTextView discountmessage2;

    @NonNull
    public final AppCompatTextView discountname;

    @NonNull
    public final AppCompatTextView discountname2;

    @NonNull
    public final AppCompatTextView discountoffprice;

    @NonNull
    public final AppCompatTextView discountoffprice2;

    @NonNull
    public final AppCompatTextView discounttype;

    @NonNull
    public final AppCompatTextView discounttype2;

    @NonNull
    public final AppCompatTextView dliveryname;

    /**
     * Three ExpandableLinearLayout views. Each view keeps its own expanded or collapsed state; the
     * binding holds none of it.
     */
    @NonNull
    public final ExpandableLinearLayout expandOption;

    @NonNull
    public final ExpandableLinearLayout expandOption2;

    @NonNull
    public final ExpandableLinearLayout expandOption3;

    @NonNull
    public final LinearLayout extrafeeld;

    @NonNull
    public final AppCompatTextView gradtotle;

    @NonNull
    public final AppCompatTextView gstapplied;

    @NonNull
    public final LinearLayout isstriptrue;

    @NonNull
    public final AppCompatTextView itemstotel;

    @NonNull
    public final LinearLayout layDonatefeild;

    @NonNull
    public final TextInputEditText licanceplate;

    /**
     * None of the RecyclerView fields gets an adapter or layout manager here, and a RecyclerView
     * shows nothing until both are set.
     */
    @NonNull
    public final RecyclerView likedItems;

    @NonNull
    public final LinearLayout likelay;

    @NonNull
    public final TextInputEditText makerofcar;

    /**
     * A text view that is not editable by default, unlike phoneno below.
     */
    @NonNull
    public final AppCompatTextView mobileno;

    @NonNull
    public final TextInputEditText modelofcar;

    @NonNull
    public final AppCompatTextView msg;

    /**
     * A second, separate Lottie view from animationView.
     */
    @NonNull
    public final LottieAnimationView ngoAnimation;

    @NonNull
    public final RecyclerView ngoItems;

    @NonNull
    public final LinearLayout ngolay;

    @NonNull
    public final AppCompatTextView ngototal;

    @NonNull
    public final RecyclerView orderitems;

    @NonNull
    public final RecyclerView paymentRecy;

    /**
     * A MaskedEditText from the maskededittext library. This binding applies no mask or text to
     * it.
     */
    @NonNull
    public final MaskedEditText phoneno;

    @NonNull
    public final AppCompatTextView restroaddress;

    @NonNull
    public final AppCompatImageView restroimage;

    @NonNull
    public final AppCompatTextView restroname;

    @NonNull
    public final LinearLayout scheduleTimeLay;

    @NonNull
    public final AppCompatTextView selectSchedule;

    @NonNull
    public final AppCompatEditText sepialInstruction;

    @NonNull
    public final RecyclerView serviceRecy;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final LinearLayout submitbtn;

    @NonNull
    public final TextView submittotle;

    @NonNull
    public final TextInputEditText tableno;

    @NonNull
    public final AppCompatTextView timetaken;

    /**
     * The tip-prefixed text views are stored one by one. Nothing here groups them, so choosing one
     * does not change the others through this class.
     */
    @NonNull
    public final AppCompatTextView tip0;

    @NonNull
    public final AppCompatTextView tip10;

    @NonNull
    public final AppCompatTextView tip15;

    @NonNull
    public final AppCompatTextView tip20;

    @NonNull
    public final AppCompatTextView tip25;

    @NonNull
    public final AppCompatTextView tip5;

    @NonNull
    public final AppCompatTextView tipadd;

    @NonNull
    public final AppCompatTextView tipcustomer;

    @NonNull
    public final LinearLayout tiplay;

    @NonNull
    public final AppCompatTextView tiptext;

    @NonNull
    public final AppCompatTextView totalamt;

    @NonNull
    public final AppCompatEditText zipcode;

    @Bindable
    public CheckoutPresenter mCartFragmentViewModel;

    @Bindable
    public CartDataViewModel mCartdataviewmodel;

    /**
     * Parameters follow the same order as the fields. That order is alphabetical by id with the
     * capitalized ids first, so Dineintimetaken and Gocoupenapply come before address. Swapping
     * two arguments of the same type, such as discount and discount2, still compiles but wires the
     * wrong view.
     */
    public FragmentCartBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView Dineintimetaken,
            LinearLayout Gocoupenapply,
            AppCompatTextView address,
            LinearLayout animatedview,
            LottieAnimationView animationView,
            LinearLayout applieddiscLay,
            LinearLayout applieddiscLay2,
            LinearLayout buttonSubmit,
            AppCompatEditText cardCVVET,
            AppCompatEditText cardExpiryMonthET,
            AppCompatEditText cardExpiryYearET,
            AppCompatEditText cardHoldeLastET,
            AppCompatEditText cardHolderNameET,
            CardMultilineWidget cardInputWidget,
            AppCompatEditText cardNumberET,
            AutoCompleteTextView cardaddress,
            AppCompatEditText cardcity,
            LinearLayout carddetail,
            LinearLayout cardexpanded,
            TextInputLayout cardnoIT,
            TextInputEditText cardstate,
            LinearLayout cardview,
            TextView changeoradd,
            AppCompatImageView checkimage,
            TextInputEditText colorofcar,
            AppCompatTextView copendiscount,
            CardView coupenapplyed,
            LinearLayout couponcontainer,
            AppCompatTextView couponmessage,
            AppCompatTextView couponname,
            AppCompatTextView couponoffprice,
            LinearLayout crocecoupen,
            LinearLayout crocediscount,
            LinearLayout crocediscount2,
            AppCompatEditText customtipamt,
            LinearLayout data,
            AppCompatTextView deliverycharge,
            LinearLayout deliverychargelay,
            AppCompatTextView deliverychargetext,
            AppCompatTextView deliveryittel,
            LinearLayout deliverylay,
            AppCompatTextView delivrytimetaken,
            AppCompatTextView discount,
            AppCompatTextView discount2,
            CardView discountapplyed,
            CardView discountapplyed2,
            AppCompatTextView discountmessage,
            AppCompatTextView discountmessage2,
            AppCompatTextView discountname,
            AppCompatTextView discountname2,
            AppCompatTextView discountoffprice,
            AppCompatTextView discountoffprice2,
            AppCompatTextView discounttype,
            AppCompatTextView discounttype2,
            AppCompatTextView dliveryname,
            ExpandableLinearLayout expandOption,
            ExpandableLinearLayout expandOption2,
            ExpandableLinearLayout expandOption3,
            LinearLayout extrafeeld,
            AppCompatTextView gradtotle,
            AppCompatTextView gstapplied,
            LinearLayout isstriptrue,
            AppCompatTextView itemstotel,
            LinearLayout layDonatefeild,
            TextInputEditText licanceplate,
            RecyclerView likedItems,
            LinearLayout likelay,
            TextInputEditText makerofcar,
            AppCompatTextView mobileno,
            TextInputEditText modelofcar,
            AppCompatTextView msg,
            LottieAnimationView ngoAnimation,
            RecyclerView ngoItems,
            LinearLayout ngolay,
            AppCompatTextView ngototal,
            RecyclerView orderitems,
            RecyclerView paymentRecy,
            MaskedEditText phoneno,
            AppCompatTextView restroaddress,
            AppCompatImageView restroimage,
            AppCompatTextView restroname,
            LinearLayout scheduleTimeLay,
            AppCompatTextView selectSchedule,
            AppCompatEditText sepialInstruction,
            RecyclerView serviceRecy,
            TextView submitText,
            LinearLayout submitbtn,
            TextView submittotle,
            TextInputEditText tableno,
            AppCompatTextView timetaken,
            AppCompatTextView tip0,
            AppCompatTextView tip10,
            AppCompatTextView tip15,
            AppCompatTextView tip20,
            AppCompatTextView tip25,
            AppCompatTextView tip5,
            AppCompatTextView tipadd,
            AppCompatTextView tipcustomer,
            LinearLayout tiplay,
            AppCompatTextView tiptext,
            AppCompatTextView totalamt,
            AppCompatEditText zipcode) {
        // The base class records the root and _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference, so the field and the inflated tree share one view
        // instance.
        this.Dineintimetaken = Dineintimetaken;
        this.Gocoupenapply = Gocoupenapply;
        this.address = address;
        this.animatedview = animatedview;
        this.animationView = animationView;
        this.applieddiscLay = applieddiscLay;
        this.applieddiscLay2 = applieddiscLay2;
        this.buttonSubmit = buttonSubmit;
        this.cardCVVET = cardCVVET;
        this.cardExpiryMonthET = cardExpiryMonthET;
        this.cardExpiryYearET = cardExpiryYearET;
        this.cardHoldeLastET = cardHoldeLastET;
        this.cardHolderNameET = cardHolderNameET;
        this.cardInputWidget = cardInputWidget;
        this.cardNumberET = cardNumberET;
        this.cardaddress = cardaddress;
        this.cardcity = cardcity;
        this.carddetail = carddetail;
        this.cardexpanded = cardexpanded;
        this.cardnoIT = cardnoIT;
        this.cardstate = cardstate;
        this.cardview = cardview;
        this.changeoradd = changeoradd;
        this.checkimage = checkimage;
        this.colorofcar = colorofcar;
        this.copendiscount = copendiscount;
        this.coupenapplyed = coupenapplyed;
        this.couponcontainer = couponcontainer;
        this.couponmessage = couponmessage;
        this.couponname = couponname;
        this.couponoffprice = couponoffprice;
        this.crocecoupen = crocecoupen;
        this.crocediscount = crocediscount;
        this.crocediscount2 = crocediscount2;
        this.customtipamt = customtipamt;
        this.data = data;
        this.deliverycharge = deliverycharge;
        this.deliverychargelay = deliverychargelay;
        this.deliverychargetext = deliverychargetext;
        this.deliveryittel = deliveryittel;
        this.deliverylay = deliverylay;
        this.delivrytimetaken = delivrytimetaken;
        this.discount = discount;
        this.discount2 = discount2;
        this.discountapplyed = discountapplyed;
        this.discountapplyed2 = discountapplyed2;
        this.discountmessage = discountmessage;
        this.discountmessage2 = discountmessage2;
        this.discountname = discountname;
        this.discountname2 = discountname2;
        this.discountoffprice = discountoffprice;
        this.discountoffprice2 = discountoffprice2;
        this.discounttype = discounttype;
        this.discounttype2 = discounttype2;
        this.dliveryname = dliveryname;
        this.expandOption = expandOption;
        this.expandOption2 = expandOption2;
        this.expandOption3 = expandOption3;
        this.extrafeeld = extrafeeld;
        this.gradtotle = gradtotle;
        this.gstapplied = gstapplied;
        this.isstriptrue = isstriptrue;
        this.itemstotel = itemstotel;
        this.layDonatefeild = layDonatefeild;
        this.licanceplate = licanceplate;
        this.likedItems = likedItems;
        this.likelay = likelay;
        this.makerofcar = makerofcar;
        this.mobileno = mobileno;
        this.modelofcar = modelofcar;
        this.msg = msg;
        this.ngoAnimation = ngoAnimation;
        this.ngoItems = ngoItems;
        this.ngolay = ngolay;
        this.ngototal = ngototal;
        this.orderitems = orderitems;
        this.paymentRecy = paymentRecy;
        this.phoneno = phoneno;
        this.restroaddress = restroaddress;
        this.restroimage = restroimage;
        this.restroname = restroname;
        this.scheduleTimeLay = scheduleTimeLay;
        this.selectSchedule = selectSchedule;
        this.sepialInstruction = sepialInstruction;
        this.serviceRecy = serviceRecy;
        this.submitText = submitText;
        this.submitbtn = submitbtn;
        this.submittotle = submittotle;
        this.tableno = tableno;
        this.timetaken = timetaken;
        this.tip0 = tip0;
        this.tip10 = tip10;
        this.tip15 = tip15;
        this.tip20 = tip20;
        this.tip25 = tip25;
        this.tip5 = tip5;
        this.tipadd = tipadd;
        this.tipcustomer = tipcustomer;
        this.tiplay = tiplay;
        this.tiptext = tiptext;
        this.totalamt = totalamt;
        this.zipcode = zipcode;
    }

    /**
     * This method has no body here; a concrete subclass decides how the presenter is stored and
     * when bindings refresh.
     */
    public abstract void setCartFragmentViewModel(@Nullable CheckoutPresenter cartFragmentViewModel);

    @Nullable
    public CheckoutPresenter getCartFragmentViewModel() {
        // Returns the field as stored; it is null before any presenter is set.
        return mCartFragmentViewModel;
    }

    public abstract void setCartdataviewmodel(@Nullable CartDataViewModel cartdataviewmodel);

    @Nullable
    public CartDataViewModel getCartdataviewmodel() {
        // Returns the field as stored; it is null before any cart model is set.
        return mCartdataviewmodel;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the call to the four-argument form with DataBindingUtil's default component,
        // which is null unless one was registered with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the overload below inflates with root null and attachToRoot
        // false. The tree is left detached, and the root's XML layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates fragment_cart and returns the binding the library creates for
        // it, typed by the generic argument.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }

    public static FragmentCartBinding bind(@NonNull View view) {
        // Use this for a view already inflated from fragment_cart; the default component is added
        // before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up a binding by the fragment_cart layout id. The cast throws
        // ClassCastException if the result is not a FragmentCartBinding.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}

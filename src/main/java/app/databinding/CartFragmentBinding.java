/*
 * Connects the checkout screen's inflated layout to two bound objects: a CheckoutPresenter that
 * receives every click, and a CartDataViewModel that supplies the six tip-button labels. The
 * constructor collects 107 views into the superclass fields, clears their binding tags and creates
 * fifteen numbered ClickCallback listeners. Each setter records a dirty bit and asks for a rebind.
 * executeBindings later reads those bits to decide whether to refresh the labels, attach the
 * listeners, or both. A click travels from a ClickCallback into _internalCallbackOnClick, which
 * uses the callback's source id to pick a presenter method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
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
import app.generated.callback.ClickCallback;

public class CartFragmentBinding extends FragmentCartBinding implements ClickCallback.ClickHandler {

    /**
     * Null because no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed layout id to a fixed slot in the bindings array, using slots 16 to 106.
     * Slots 0 to 15 are left for the views that the constructor clears with setTag(null).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 16);
        sViewsWithIds.put(R.id.restroimage, 17);
        sViewsWithIds.put(R.id.restroname, 18);
        sViewsWithIds.put(R.id.restroaddress, 19);
        sViewsWithIds.put(R.id.selectSchedule, 20);
        sViewsWithIds.put(R.id.serviceRecy, 21);
        sViewsWithIds.put(R.id.expand_option, 22);
        sViewsWithIds.put(R.id.makerofcar, 23);
        sViewsWithIds.put(R.id.modelofcar, 24);
        sViewsWithIds.put(R.id.colorofcar, 25);
        sViewsWithIds.put(R.id.licanceplate, 26);
        sViewsWithIds.put(R.id.expand_option2, 27);
        sViewsWithIds.put(R.id.tableno, 28);
        sViewsWithIds.put(R.id.expand_option3, 29);
        sViewsWithIds.put(R.id.phoneno, 30);
        sViewsWithIds.put(R.id.orderitems, 31);
        sViewsWithIds.put(R.id.sepialInstruction, 32);
        sViewsWithIds.put(R.id.totalamt, 33);
        sViewsWithIds.put(R.id.likelay, 34);
        sViewsWithIds.put(R.id.likedItems, 35);
        sViewsWithIds.put(R.id.tiplay, 36);
        sViewsWithIds.put(R.id.tiptext, 37);
        sViewsWithIds.put(R.id.customtipamt, 38);
        sViewsWithIds.put(R.id.couponcontainer, 39);
        sViewsWithIds.put(R.id.coupenapplyed, 40);
        sViewsWithIds.put(R.id.couponname, 41);
        sViewsWithIds.put(R.id.couponoffprice, 42);
        sViewsWithIds.put(R.id.couponmessage, 43);
        sViewsWithIds.put(R.id.crocecoupen, 44);
        sViewsWithIds.put(R.id.discountapplyed, 45);
        sViewsWithIds.put(R.id.discountname, 46);
        sViewsWithIds.put(R.id.discountoffprice, 47);
        sViewsWithIds.put(R.id.discountmessage, 48);
        sViewsWithIds.put(R.id.crocediscount, 49);
        sViewsWithIds.put(R.id.discountapplyed2, 50);
        sViewsWithIds.put(R.id.discountname2, 51);
        sViewsWithIds.put(R.id.discountoffprice2, 52);
        sViewsWithIds.put(R.id.discountmessage2, 53);
        sViewsWithIds.put(R.id.crocediscount2, 54);
        sViewsWithIds.put(R.id.itemstotel, 55);
        sViewsWithIds.put(R.id.gstapplied, 56);
        sViewsWithIds.put(R.id.tipadd, 57);
        sViewsWithIds.put(R.id.copendiscount, 58);
        sViewsWithIds.put(R.id.applieddiscLay, 59);
        sViewsWithIds.put(R.id.discounttype, 60);
        sViewsWithIds.put(R.id.discount, 61);
        sViewsWithIds.put(R.id.applieddiscLay2, 62);
        sViewsWithIds.put(R.id.discounttype2, 63);
        sViewsWithIds.put(R.id.discount2, 64);
        sViewsWithIds.put(R.id.deliverychargelay, 65);
        sViewsWithIds.put(R.id.deliverychargetext, 66);
        sViewsWithIds.put(R.id.deliverycharge, 67);
        sViewsWithIds.put(R.id.gradtotle, 68);
        sViewsWithIds.put(R.id.layDonatefeild, 69);
        sViewsWithIds.put(R.id.ngoAnimation, 70);
        sViewsWithIds.put(R.id.ngototal, 71);
        sViewsWithIds.put(R.id.deliverylay, 72);
        sViewsWithIds.put(R.id.deliveryittel, 73);
        sViewsWithIds.put(R.id.dliveryname, 74);
        sViewsWithIds.put(R.id.checkimage, 75);
        sViewsWithIds.put(R.id.address, 76);
        sViewsWithIds.put(R.id.mobileno, 77);
        sViewsWithIds.put(R.id.ngolay, 78);
        sViewsWithIds.put(R.id.ngoItems, 79);
        sViewsWithIds.put(R.id.paymentRecy, 80);
        sViewsWithIds.put(R.id.cardexpanded, 81);
        sViewsWithIds.put(R.id.cardInputWidget, 82);
        sViewsWithIds.put(R.id.carddetail, 83);
        sViewsWithIds.put(R.id.msg, 84);
        sViewsWithIds.put(R.id.cardnoIT, 85);
        sViewsWithIds.put(R.id.cardNumberET, 86);
        sViewsWithIds.put(R.id.cardExpiryMonthET, 87);
        sViewsWithIds.put(R.id.cardExpiryYearET, 88);
        sViewsWithIds.put(R.id.cardCVVET, 89);
        sViewsWithIds.put(R.id.isstriptrue, 90);
        sViewsWithIds.put(R.id.extrafeeld, 91);
        sViewsWithIds.put(R.id.cardHolderNameET, 92);
        sViewsWithIds.put(R.id.cardHoldeLastET, 93);
        sViewsWithIds.put(R.id.cardaddress, 94);
        sViewsWithIds.put(R.id.cardcity, 95);
        sViewsWithIds.put(R.id.cardstate, 96);
        sViewsWithIds.put(R.id.zipcode, 97);
        sViewsWithIds.put(R.id.timetaken, 98);
        sViewsWithIds.put(R.id.delivrytimetaken, 99);
        sViewsWithIds.put(R.id.Dineintimetaken, 100);
        sViewsWithIds.put(R.id.submitbtn, 101);
        sViewsWithIds.put(R.id.submittotle, 102);
        sViewsWithIds.put(R.id.submitText, 103);
        sViewsWithIds.put(R.id.animatedview, 104);
        sViewsWithIds.put(R.id.animation_view, 105);
        // The highest slot here is 106, which is why the constructor asks mapBindings for 107
        // entries.
        sViewsWithIds.put(R.id.data, 106);
    }

    /**
     * mboundView0, mboundView1 and mboundView11 to mboundView13 are views with bindings but no
     * matching superclass field. They hold slots 0, 1, 11, 12 and 13, and the last four get click
     * listeners in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AppCompatImageView mboundView11;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView13;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor and attached only when executeBindings sees
     * the 0x4 bit. The number in the field name is four more than the source id the listener
     * passes back. For example, mCallback16 carries id 12.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback18;
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 107-slot array, putting each tagged
     * view or listed id at its slot. The private constructor then receives that array.
     */
    public CartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }

    /**
     * Every slot is cast to the view type of the superclass parameter in the same position. If the
     * layout put a different view type at one of these slots, this line would throw
     * ClassCastException.
     */
    private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatTextView) bindings[100]), ((LinearLayout) bindings[10]), ((AppCompatTextView) bindings[76]), ((LinearLayout) bindings[104]), ((LottieAnimationView) bindings[105]), ((LinearLayout) bindings[59]), ((LinearLayout) bindings[62]), ((LinearLayout) bindings[15]), ((AppCompatEditText) bindings[89]), ((AppCompatEditText) bindings[87]), ((AppCompatEditText) bindings[88]), ((AppCompatEditText) bindings[93]), ((AppCompatEditText) bindings[92]), ((CardMultilineWidget) bindings[82]), ((AppCompatEditText) bindings[86]), ((AutoCompleteTextView) bindings[94]), ((AppCompatEditText) bindings[95]), ((LinearLayout) bindings[83]), ((LinearLayout) bindings[81]), ((TextInputLayout) bindings[85]), ((TextInputEditText) bindings[96]), ((LinearLayout) bindings[16]), ((TextView) bindings[14]), ((AppCompatImageView) bindings[75]), ((TextInputEditText) bindings[25]), ((AppCompatTextView) bindings[58]), ((CardView) bindings[40]), ((LinearLayout) bindings[39]), ((AppCompatTextView) bindings[43]), ((AppCompatTextView) bindings[41]), ((AppCompatTextView) bindings[42]), ((LinearLayout) bindings[44]), ((LinearLayout) bindings[49]), ((LinearLayout) bindings[54]), ((AppCompatEditText) bindings[38]), ((LinearLayout) bindings[106]), ((AppCompatTextView) bindings[67]), ((LinearLayout) bindings[65]), ((AppCompatTextView) bindings[66]), ((AppCompatTextView) bindings[73]), ((LinearLayout) bindings[72]), ((AppCompatTextView) bindings[99]), ((AppCompatTextView) bindings[61]), ((AppCompatTextView) bindings[64]), ((CardView) bindings[45]), ((CardView) bindings[50]), ((AppCompatTextView) bindings[48]), ((AppCompatTextView) bindings[53]), ((AppCompatTextView) bindings[46]), ((AppCompatTextView) bindings[51]), ((AppCompatTextView) bindings[47]), ((AppCompatTextView) bindings[52]), ((AppCompatTextView) bindings[60]), ((AppCompatTextView) bindings[63]), ((AppCompatTextView) bindings[74]), ((ExpandableLinearLayout) bindings[22]), ((ExpandableLinearLayout) bindings[27]), ((ExpandableLinearLayout) bindings[29]), ((LinearLayout) bindings[91]), ((AppCompatTextView) bindings[68]), ((AppCompatTextView) bindings[56]), ((LinearLayout) bindings[90]), ((AppCompatTextView) bindings[55]), ((LinearLayout) bindings[69]), ((TextInputEditText) bindings[26]), ((RecyclerView) bindings[35]), ((LinearLayout) bindings[34]), ((TextInputEditText) bindings[23]), ((AppCompatTextView) bindings[77]), ((TextInputEditText) bindings[24]), ((AppCompatTextView) bindings[84]), ((LottieAnimationView) bindings[70]), ((RecyclerView) bindings[79]), ((LinearLayout) bindings[78]), ((AppCompatTextView) bindings[71]), ((RecyclerView) bindings[31]), ((RecyclerView) bindings[80]), ((MaskedEditText) bindings[30]), ((AppCompatTextView) bindings[19]), ((AppCompatImageView) bindings[17]), ((AppCompatTextView) bindings[18]), ((LinearLayout) bindings[2]), ((AppCompatTextView) bindings[20]), ((AppCompatEditText) bindings[32]), ((RecyclerView) bindings[21]), ((TextView) bindings[103]), ((LinearLayout) bindings[101]), ((TextView) bindings[102]), ((TextInputEditText) bindings[28]), ((AppCompatTextView) bindings[98]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[57]), ((AppCompatTextView) bindings[9]), ((LinearLayout) bindings[36]), ((AppCompatTextView) bindings[37]), ((AppCompatTextView) bindings[33]), ((AppCompatEditText) bindings[97]));
        // Resets the tag that marked each bound view for mapBindings, so these views are left
        // untagged after setup.
        this.Gocoupenapply.setTag(null);
        this.buttonSubmit.setTag(null);
        this.changeoradd.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((RelativeLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView11 = ((AppCompatImageView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((AppCompatImageView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((AppCompatImageView) bindings[13]);
        this.mboundView13.setTag(null);
        this.scheduleTimeLay.setTag(null);
        this.tip0.setTag(null);
        this.tip10.setTag(null);
        this.tip15.setTag(null);
        this.tip20.setTag(null);
        this.tip25.setTag(null);
        this.tip5.setTag(null);
        this.tipcustomer.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 11);
        // The source ids run from 1 to 15. In executeBindings, mboundView11 gets id 11
        // (cancelCoupon), mboundView12 gets id 12 (cancelDiscount) and mboundView13 gets id 13
        // (cancelDiscount2).
        mCallback16 = new ClickCallback(this, 12);
        mCallback9 = new ClickCallback(this, 5);
        mCallback13 = new ClickCallback(this, 9);
        mCallback8 = new ClickCallback(this, 4);
        mCallback14 = new ClickCallback(this, 10);
        mCallback7 = new ClickCallback(this, 3);
        mCallback11 = new ClickCallback(this, 7);
        mCallback19 = new ClickCallback(this, 15);
        mCallback6 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 8);
        mCallback5 = new ClickCallback(this, 1);
        mCallback17 = new ClickCallback(this, 13);
        mCallback10 = new ClickCallback(this, 6);
        mCallback18 = new ClickCallback(this, 14);
        // Overwrites the initial -1L dirty value with 0x4 and requests the first binding pass.
        // That pass sets the tip labels and attaches all fifteen listeners.
        invalidateAll();
    }

    /**
     * Each case reads mCartFragmentViewModel when the click happens, not when the listener was
     * attached, so a presenter set after binding still gets the click. If the presenter is null,
     * the click is silently dropped. For example, tapping tip15 sends source id 6, which calls
     * tip(15).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onRestaurantMenu();
                }
                break;
            }
            case 2: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onScheduleTime();
                }
                break;
            }
            case 3: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Ids 3 through 8 belong to the preset tip buttons tip0, tip5, tip10, tip15,
                    // tip20 and tip25. They pass 0, 5, 10, 15, 20 and 25 in that order.
                    viewmodel.tip(0);
                }
                break;
            }
            case 4: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.tip(5);
                }
                break;
            }
            case 5: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.tip(10);
                }
                break;
            }
            case 6: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.tip(15);
                }
                break;
            }
            case 7: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.tip(20);
                }
                break;
            }
            case 8: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.tip(25);
                }
                break;
            }
            case 9: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 9 comes from tipcustomer. Unlike the preset buttons, it passes 100.
                    viewmodel.tip(100);
                }
                break;
            }
            case 10: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Ids 10 and 14 come from Gocoupenapply and changeoradd.
                    viewmodel.appliedCoupon();
                }
                break;
            }
            case 11: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.cancelCoupon();
                }
                break;
            }
            case 12: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.cancelDiscount();
                }
                break;
            }
            case 13: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.cancelDiscount2();
                }
                break;
            }
            case 14: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.addOrChangeAddress();
                }
                break;
            }
            case 15: {
                CheckoutPresenter viewmodel = mCartFragmentViewModel;
                boolean viewmodelJavaLangObjectNull = false;
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Id 15 comes from buttonSubmit.
                    viewmodel.submit();
                }
                break;
            }
        }
    }

    /**
     * Dirty bits: 0x1 means the presenter was set, 0x2 means the cart data model was set, and 0x4
     * is a full invalidation. The tip labels refresh when 0x2 or 0x4 is present. Listeners are
     * attached only when 0x4 is present.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. If a setter runs while the views are
        // being updated, it sets fresh bits and schedules another pass instead of losing its
        // change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twentyfiveFunctionCartdataviewmodelGetTwentyfive = null;
        java.lang.String fifteenFunctionCartdataviewmodelGetFifteen = null;
        java.lang.String zeroFunctionCartdataviewmodelGetZero = null;
        java.lang.String tenFunctionCartdataviewmodelGetTen = null;
        java.lang.String fiveFunctionCartdataviewmodelGetFive = null;
        java.lang.String twentyFunctionCartdataviewmodelGetTwenty = null;
        CartDataViewModel cartdataviewmodel = mCartdataviewmodel;

        // Mask 0x6 catches a new cart data model or a full invalidation. Setting only the
        // presenter (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // If no data model is set, all six label strings stay null, and null is what gets
                // passed to setText below.
                if (cartdataviewmodel != null) {
                    // read cartdataviewmodel.twentyfive
                    twentyfiveFunctionCartdataviewmodelGetTwentyfive = cartdataviewmodel.getTwentyfive();
                    // read cartdataviewmodel.fifteen
                    fifteenFunctionCartdataviewmodelGetFifteen = cartdataviewmodel.getFifteen();
                    // read cartdataviewmodel.zero
                    zeroFunctionCartdataviewmodelGetZero = cartdataviewmodel.getZero();
                    // read cartdataviewmodel.ten
                    tenFunctionCartdataviewmodelGetTen = cartdataviewmodel.getTen();
                    // read cartdataviewmodel.five
                    fiveFunctionCartdataviewmodelGetFive = cartdataviewmodel.getFive();
                    // read cartdataviewmodel.twenty
                    twentyFunctionCartdataviewmodelGetTwenty = cartdataviewmodel.getTwenty();
                }
        }
        // Only invalidateAll produces 0x4, so listeners are attached on the first pass and after
        // each later invalidateAll, never for a plain setter call. The presenter bit is not needed
        // here because the callbacks look up the presenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.Gocoupenapply.setOnClickListener(mCallback14);
            this.buttonSubmit.setOnClickListener(mCallback19);
            this.changeoradd.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView12.setOnClickListener(mCallback16);
            this.mboundView13.setOnClickListener(mCallback17);
            this.scheduleTimeLay.setOnClickListener(mCallback6);
            this.tip0.setOnClickListener(mCallback7);
            this.tip10.setOnClickListener(mCallback9);
            this.tip15.setOnClickListener(mCallback10);
            this.tip20.setOnClickListener(mCallback11);
            this.tip25.setOnClickListener(mCallback12);
            this.tip5.setOnClickListener(mCallback8);
            this.tipcustomer.setOnClickListener(mCallback13);
        }
        // Each preset tip button shows its matching getter: tip0 gets getZero, tip5 gets getFive,
        // and so on up to tip25 with getTwentyfive. tipcustomer receives no label here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip0, zeroFunctionCartdataviewmodelGetZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip10, tenFunctionCartdataviewmodelGetTen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip15, fifteenFunctionCartdataviewmodelGetFifteen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip20, twentyFunctionCartdataviewmodelGetTwenty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip25, twentyfiveFunctionCartdataviewmodelGetTwentyfive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip5, fiveFunctionCartdataviewmodelGetFive);
        }
    }

    /**
     * Returns true while any dirty bit from the three described in executeBindings is still set,
     * meaning the last change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x4 instead of adding to them. Nothing is lost, because 0x4 &
     * 0x6 is nonzero, so the next pass refreshes the labels as well as reattaching the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Variable id 3 binds the presenter and id 4 binds the cart data model. An object of the wrong
     * type for either id throws ClassCastException at the cast. Any other id returns false and
     * leaves both fields unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setCartFragmentViewModel((CheckoutPresenter) variable);
        } else if (4 == variableId) {
            setCartdataviewmodel((CartDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 and announces property 3, which is the same id
     * setVariable accepts for this field. The rebind this triggers changes no views, since
     * executeBindings reads the presenter only through the click callbacks.
     */
    @Override
    public void setCartFragmentViewModel(@Nullable CheckoutPresenter CartFragmentViewModel) {
        this.mCartFragmentViewModel = CartFragmentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads all six tip labels from the new
     * model, or from null if the model was cleared.
     */
    @Override
    public void setCartdataviewmodel(@Nullable CartDataViewModel Cartdataviewmodel) {
        this.mCartdataviewmodel = Cartdataviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The constructor registers zero observable fields with the superclass, so no field change is
     * ever handled here and every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}

/*
 * Declares typed handles to the eleven views of the activity_varify_otp layout, among them
 * otpView2, the password field, the resend and timer texts and the varifyBT button. It also holds
 * a VerifyOtpViewModel variable. Static factories inflate that layout or bind a view already
 * inflated from it. Default-component overloads forward to the deprecated component-taking
 * overloads, which inflate or look up the layout and cast the result. Storing the view model is
 * left to a concrete subclass through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.core.ui.verifyotp.VerifyOtpViewModel;

public abstract class VerifyOtpBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout editlay;
    @NonNull
    public final android.widget.LinearLayout fied;
    @NonNull
    public final android.widget.LinearLayout layTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobileno;
    @NonNull
    public final com.mukesh.OtpView otpView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText password;
    @NonNull
    public final android.widget.LinearLayout passwordlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timertext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton varifyBT;
    // variables
    @Bindable
    public VerifyOtpViewModel mVarifyotpViewModel;

    /**
     * The parameter order must match the caller's. There are four LinearLayouts and four
     * AppCompatTextViews among the arguments, so a swap within either group would compile and
     * store the wrong view.
     */
    public VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout editlay
        , android.widget.LinearLayout fied
        , android.widget.LinearLayout layTitle
        , androidx.appcompat.widget.AppCompatTextView message
        , androidx.appcompat.widget.AppCompatTextView mobileno
        , com.mukesh.OtpView otpView2
        , androidx.appcompat.widget.AppCompatEditText password
        , android.widget.LinearLayout passwordlay
        , androidx.appcompat.widget.AppCompatTextView resend
        , androidx.appcompat.widget.AppCompatTextView timertext
        , androidx.appcompat.widget.AppCompatButton varifyBT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editlay = editlay;
        this.fied = fied;
        this.layTitle = layTitle;
        this.message = message;
        this.mobileno = mobileno;
        this.otpView2 = otpView2;
        this.password = password;
        this.passwordlay = passwordlay;
        this.resend = resend;
        this.timertext = timertext;
        this.varifyBT = varifyBT;
    }
    /**
     * getVarifyotpViewModel returns mVarifyotpViewModel, so an implementation must assign that
     * field for the getter to see the new value; null is allowed.
     */
    public abstract void setVarifyotpViewModel(@Nullable VerifyOtpViewModel varifyotpViewModel);

    @Nullable
    public VerifyOtpViewModel getVarifyotpViewModel() {
        return mVarifyotpViewModel;
    }

    @NonNull
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
        // true, the inflated layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.activity_varify_otp, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is returned detached, and its root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<VerifyOtpBinding>inflateInternal(inflater, R.layout.activity_varify_otp, null, false, component);
    }
    @NonNull
    @Deprecated
    public static VerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_varify_otp; the base result
        // is cast to VerifyOtpBinding.
        return (VerifyOtpBinding)bind(component, view, R.layout.activity_varify_otp);
    }
    
}

/*
 * Gives typed access to the two buttons and two text views of the dialog_alert_second layout.
 * Instances are created by inflating that layout or by binding a view already inflated from it. No
 * variables are declared, so callers set texts and listeners on the views themselves. The plain
 * inflate and bind overloads supply the library's default binding component and forward to the
 * deprecated overloads that do the work.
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

public abstract class SecondAlertDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView msg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ok;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titel;

    /**
     * The argument order must match the caller's. There are two AppCompatButtons and two
     * AppCompatTextViews, so swapping either pair would still compile and store the wrong view.
     */
    public SecondAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancel
        , androidx.appcompat.widget.AppCompatTextView msg
        , androidx.appcompat.widget.AppCompatButton ok
        , androidx.appcompat.widget.AppCompatTextView titel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.msg = msg;
        this.ok = ok;
        this.titel = titel;
    }
    @NonNull
    public static SecondAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
        // true, the layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecondAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SecondAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecondAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SecondAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_alert_second, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SecondAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, and its layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<SecondAlertDialogBinding>inflateInternal(inflater, R.layout.dialog_alert_second, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SecondAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from dialog_alert_second; the base result
        // is cast to SecondAlertDialogBinding.
        return (SecondAlertDialogBinding)bind(component, view, R.layout.dialog_alert_second);
    }
    
}

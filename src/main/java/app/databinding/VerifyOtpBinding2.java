/*
 * Ties the OTP verification layout to a VerifyOtpViewModel. Four click listeners, on the back
 * image, the mobileno view, the resend view and the verify button, forward to back(),
 * editPhoneNumber(), resendOtp() and varifyOtp(). mDirtyFlags uses 0x1 for a new view model and
 * 0x2 for a full invalidate. executeBindings attaches the listeners only when 0x2 is set, which
 * happens on construction and on every invalidateAll call. Each listener reads mVarifyotpViewModel
 * when clicked, so a view model set later is used with no re-attachment, and clicks with no view
 * model do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;
import com.mukesh.OtpView;
import app.generated.callback.ClickCallback;
import app.core.ui.verifyotp.VerifyOtpViewModel;

public class VerifyOtpBinding2 extends VerifyOtpBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 12 are found by id. Slots 0 to 4 (root, back image, mobileno, resend, verify
    // button) are found by binding tag, which is why only those get setTag(null) below.
    sViewsWithIds.put(R.id.lay_title, 5);
    sViewsWithIds.put(R.id.fied, 6);
    sViewsWithIds.put(com.karumi.dexter.R.id.message, 7);
    sViewsWithIds.put(R.id.editlay, 8);
    sViewsWithIds.put(R.id.otpView2, 9);
    sViewsWithIds.put(R.id.timertext, 10);
    sViewsWithIds.put(R.id.passwordlay, 11);
    sViewsWithIds.put(R.id.password, 12);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final AppCompatImageView backButton;

  @Nullable
  private final View.OnClickListener resendClickListener;

  @Nullable
  private final View.OnClickListener verifyClickListener;

  @Nullable
  private final View.OnClickListener backClickListener;

  @Nullable
  private final View.OnClickListener editPhoneClickListener;

  private long mDirtyFlags = -1L;

  public VerifyOtpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one past the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private VerifyOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's parameter order, not slot order: slot 8 is passed
    // first and slot 2 fifth. Several share LinearLayout or AppCompatTextView, so a wrong index
    // would compile and bind the wrong view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (OtpView) bindings[9]
        , (AppCompatEditText) bindings[12]
        , (LinearLayout) bindings[11]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[10]
        , (AppCompatButton) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (AppCompatImageView) bindings[1];
    this.backButton.setTag(null);
    // mobileno, resend and varifyBT are fields of VerifyOtpBinding, already assigned by the super
    // call above.
    this.mobileno.setTag(null);
    this.resend.setTag(null);
    this.varifyBT.setTag(null);
    setRootTag(root);
    // listeners
    resendClickListener = new ClickCallback(this, 3);
    verifyClickListener = new ClickCallback(this, 4);
    backClickListener = new ClickCallback(this, 1);
    editPhoneClickListener = new ClickCallback(this, 2);
    // Must follow listener creation, because the pass it schedules is what attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, discarding a pending 0x1, which executeBindings never
        // reads.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the variable id for varifyotpViewModel; any other id returns false to show it was not
    // handled.
    if (21 == variableId) {
        setVarifyotpViewModel((VerifyOtpViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVarifyotpViewModel(@Nullable VerifyOtpViewModel varifyotpViewModel) {
    this.mVarifyotpViewModel = varifyotpViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // The rebind this schedules sees only 0x1 and leaves the listeners alone; they already read
    // the new field at click time.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing together under the lock means a flag raised while bindings run
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.backButton.setOnClickListener(backClickListener);
        // Attaching a click listener makes the view clickable, so tapping the number opens the
        // edit-phone action.
        this.mobileno.setOnClickListener(editPhoneClickListener);
        this.resend.setOnClickListener(resendClickListener);
        this.varifyBT.setOnClickListener(verifyClickListener);
    }
  }

  // Dispatches a click to the view model by the listener's source id
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    VerifyOtpViewModel varifyotpViewModel = mVarifyotpViewModel;
    boolean varifyotpViewModelJavaLangObjectNull = false;

    // A null view model drops the click, and an unmatched source id falls through the switch with
    // no effect.
    varifyotpViewModelJavaLangObjectNull = (varifyotpViewModel) != (null);
    if (varifyotpViewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 4: {
          varifyotpViewModel.varifyOtp();
          break;
        }
        case 3: {
          varifyotpViewModel.resendOtp();
          break;
        }
        case 1: {
          varifyotpViewModel.back();
          break;
        }
        case 2: {
          varifyotpViewModel.editPhoneNumber();
          break;
        }
      }
    }
  }
}

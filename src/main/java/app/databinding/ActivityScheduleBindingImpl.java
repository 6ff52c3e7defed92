/*
 * This is the concrete binding for the schedule screen: it resolves 17 view slots, wires five
 * click listeners on the first rebind and forwards each click to the current
 * RestaurantScheduleViewModel. The back, asaplay, todaylay, laterlay and selectTimeBt views each
 * lead to one view-model method, and a click does nothing while no view model is set. The flags
 * follow a two-bit scheme: 0x2 from invalidateAll attaches the listeners, while 0x1 from
 * setScheduleViewModel only marks the model as changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import app.restaurant.schedule.RestaurantScheduleViewModel;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 to 16. Slots 0 to 5 have no id entry here, and the constructor clears
        // the tags of the root and the five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creditvalue, 6);
        sViewsWithIds.put(R.id.topmessage, 7);
        sViewsWithIds.put(R.id.choouestype, 8);
        sViewsWithIds.put(R.id.asaptext, 9);
        sViewsWithIds.put(R.id.todaytext, 10);
        sViewsWithIds.put(R.id.latertext, 11);
        sViewsWithIds.put(R.id.timeselectedlay, 12);
        sViewsWithIds.put(R.id.selectTimeSpbinner, 13);
        sViewsWithIds.put(R.id.latertimeselectedlay, 14);
        sViewsWithIds.put(R.id.laterselectTimeSpbinner, 15);
        sViewsWithIds.put(R.id.calanderView, 16);
    }
    // all bits set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The number in each field name differs from its callback number: mCallback62 is 1 (back,
     * onBack), mCallback63 is 2 (asaplay, onClickAsap), mCallback64 is 3 (todaylay, onClickToday),
     * mCallback65 is 4 (laterlay, onClickLater), mCallback66 is 5 (selectTimeBt, onScheduleTime).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CalendarView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Removes the lookup tags now that these views are held in fields.
        this.asaplay.setTag(null);
        this.back.setTag(null);
        this.laterlay.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.selectTimeBt.setTag(null);
        this.todaylay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new ClickCallback(this, 4);
        mCallback66 = new ClickCallback(this, 5);
        mCallback63 = new ClickCallback(this, 2);
        mCallback64 = new ClickCallback(this, 3);
        mCallback62 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bit 0x1, which is harmless since executeBindings checks only
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is this binding's id for the schedule view model. Other ids return false and change
        // nothing; a non-null object of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setScheduleViewModel((RestaurantScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleViewModel(@Nullable RestaurantScheduleViewModel Schedule_View_Model) {
        // The field is set before the flag and the rebind request, and notifyPropertyChanged(18)
        // tells observers that variable 18 changed.
        this.mScheduleViewModel = Schedule_View_Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set during the pass survives for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A setter call alone sets 0x1 and leaves the listeners as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.asaplay.setOnClickListener(mCallback63);
            this.back.setOnClickListener(mCallback62);
            this.laterlay.setOnClickListener(mCallback65);
            this.selectTimeBt.setOnClickListener(mCallback66);
            this.todaylay.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // localize variables for thread safety
        // viewModel != null
        // viewModel
        RestaurantScheduleViewModel viewModel = mScheduleViewModel;



        // Each case null-checks and calls the same single read of mScheduleViewModel, and numbers
        // outside 1 to 5 do nothing. For example, a tap on todaylay reaches mCallback64, number 3,
        // so case 3 calls onClickToday if a model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAsap();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickToday();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLater();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onScheduleTime();
                }
                break;
            }
        }
    }
}

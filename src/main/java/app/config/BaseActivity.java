package app.config;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import app.di.AppInjector;

/**
 * Base of every screen activity. Before the subclass's onCreate body runs, the screen's fields are
 * injected, its presenter is fetched through getViewModel(), and the layout is bound with the
 * presenter set as the layout's variable.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM> extends AppCompatActivity {

    private B viewDataBinding;

    /**
     * The data binding variable id of the presenter in the layout.
     */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which may restore fragments that read this
        // activity's fields; those fields must already be set by then.
        AppInjector.inject(this);
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    private void performDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel() runs only after injection, so it may use injected fields. Its result is
        // bound as-is, and a null presenter leaves the layout variable unset.
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // This applies the variable now instead of on the next frame, so views show the
        // presenter's values before onCreate returns.
        viewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public void showBaseToast(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}

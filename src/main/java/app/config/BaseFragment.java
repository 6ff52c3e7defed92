/*
 * Each fragment screen runs through a fixed lifecycle order. onAttach keeps the host context, and
 * onCreate injects fields and caches the presenter from getViewModel(). onCreateView inflates the
 * layout without attaching it, and onViewCreated binds the cached presenter into it. Subclasses
 * supply the layout id, the binding variable id and the presenter; the other members are accessors
 * and a Snackbar helper.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import app.di.AppInjector;

/**
 * Base of the screens shown as fragments. Injection and getViewModel() run inside onCreate,
 * before the subclass's onCreate body; the layout is bound in onCreateView and gets the presenter
 * as its variable in onViewCreated.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM> extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment is first attached.
     */
    private Context mContext;
    private B viewDataBinding;
    /**
     * Fetched once per onCreate, so getViewModel() is not called again when only the view is
     * rebuilt; onViewCreated binds this cached value.
     */
    private VM viewModel;

    /**
     * The data binding variable id of the presenter in the layout.
     */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before getViewModel() below, so injected fields are
        // already set when the presenter is fetched.
        AppInjector.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; passing true would add the view twice.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having inflated the binding and onCreate having set viewModel,
        // both of which run earlier in the fragment lifecycle.
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        viewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    public FragmentActivity getBaseAcivity() {
        return getActivity();
    }

    /**
     * Returns the same context as getMContext(), the one kept in onAttach.
     */
    public Context getContaxt() {
        return mContext;
    }

    public Context getMContext() {
        return mContext;
    }

    public void showBaseToast(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}

/*
 * Gives typed access to the chaninName text view and the restrurentrecycle list of the
 * fragment_home layout. It also carries a ChainLocationPresenter as the layout variable. Static
 * inflate and bind methods create instances from R.layout.fragment_home through ViewDataBinding.
 * The presenter is stored by the subclass's setter and read back through getHomefragViewmodel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.location.ChainLocationPresenter;
import com.mayasmexicanrestaurant.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView chaninName;
    @NonNull
    public final RecyclerView restrurentrecycle;
    /**
     * Null until a presenter is assigned; the constructor leaves it unset.
     */
    @Bindable
    public ChainLocationPresenter mHomefragViewmodel;

    /**
     * Views arrive already resolved from the tree; the local field count tells the base class how
     * many observables to watch.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView chaninName, RecyclerView restrurentrecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chaninName = chaninName;
        this.restrurentrecycle = restrurentrecycle;
    }

    /**
     * Implemented by the concrete binding; null is accepted and leaves no presenter attached.
     */
    public abstract void setHomefragViewmodel(@Nullable ChainLocationPresenter Homefragviewmodel);

    @Nullable
    public ChainLocationPresenter getHomefragViewmodel() {
        return mHomefragViewmodel;
    }

    /**
     * Uses the global default component, which is null unless set; for a fragment's onCreateView,
     * pass the container with attachToRoot false so the fragment manager attaches the view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated fragment_home root without inflating again.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the actual inflation for the overloads above.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Equivalent to passing a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * The cast is valid because the layout id selects this class.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}

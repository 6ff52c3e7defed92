/*
 * Exposes the views of the activity_feedback layout as typed final fields and keeps an
 * OrderPresenter as the layout's bindable variable. These views include text views, a list, two
 * rating bars, a comment box and a submit button. The factories inflate that layout or bind to an
 * existing view, always with the activity_feedback id, and they use the default component when
 * none is passed. The subclass implements setFeedbackViewModel. Writing mFeedbackViewModel
 * directly skips the dirty marking, property-change notice and rebind request that the setter
 * performs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;
import com.mayasmexicanrestaurant.R;

@SuppressWarnings("deprecation")
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final RecyclerView feedbackrcycle;

  @NonNull
  public final AppCompatTextView gradtotle;

  @NonNull
  public final AppCompatTextView moneysav;

  @NonNull
  public final AppCompatTextView orderdate;

  @NonNull
  public final AppCompatTextView orderno;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingDeliver;

  @NonNull
  public final AppCompatTextView restroaddress;

  @NonNull
  public final AppCompatTextView restroname;

  @NonNull
  public final NestedScrollView rootlay;

  @NonNull
  public final AppCompatButton submitFeedback;

  /**
   * Read by getFeedbackViewModel and by the subclass's click handling at the moment of each click.
   * Assign it through setFeedbackViewModel so observers of variable id 8 are notified.
   */
  @Bindable
  public OrderPresenter mFeedbackViewModel;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText comment, RecyclerView feedbackrcycle, AppCompatTextView gradtotle,
      AppCompatTextView moneysav, AppCompatTextView orderdate, AppCompatTextView orderno,
      RatingBar ratingBar, RatingBar ratingDeliver, AppCompatTextView restroaddress,
      AppCompatTextView restroname, NestedScrollView rootlay, AppCompatButton submitFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.feedbackrcycle = feedbackrcycle;
    this.gradtotle = gradtotle;
    this.moneysav = moneysav;
    this.orderdate = orderdate;
    this.orderno = orderno;
    this.ratingBar = ratingBar;
    this.ratingDeliver = ratingDeliver;
    this.restroaddress = restroaddress;
    this.restroname = restroname;
    this.rootlay = rootlay;
    this.submitFeedback = submitFeedback;
  }

  /**
   * The implementation stores the presenter, raises its dirty bit and requests a rebind. Null is
   * accepted and makes the back and submit clicks do nothing.
   */
  public abstract void setFeedbackViewModel(@Nullable OrderPresenter feedbackViewModel);

  @Nullable
  public OrderPresenter getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root NestedScrollView is not attached anywhere until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    // The view must come from activity_feedback, because the overload below casts the result to
    // FeedbackBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up or creates it for this view and layout id, then casts it. A view from
    // another layout makes the cast fail.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}

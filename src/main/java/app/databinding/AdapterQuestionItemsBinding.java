/*
 * Exposes the three views of a question row (a question text, a rating bar and a nested list) and
 * declares no data variables. Static factories either inflate adapter_question_items or wrap an
 * existing view. Overloads without a component use the default one. The fields are final and
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

public abstract class AdapterQuestionItemsBinding extends ViewDataBinding {
  /**
   * This RecyclerView sits inside the row, so whoever uses the binding must give it its own
   * adapter and layout manager before it can show items.
   */
  @NonNull
  public final RecyclerView anserrecuscle;

  @NonNull
  public final AppCompatTextView question;

  /**
   * A platform RatingBar rather than an AppCompat widget, unlike the question text.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  /**
   * Argument order must match what the subclass passes from its view array; the list comes first,
   * then the text, then the rating bar.
   */
  public AdapterQuestionItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView anserrecuscle, AppCompatTextView question, RatingBar reviewRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anserrecuscle = anserrecuscle;
    this.question = question;
    this.reviewRatingBar = reviewRatingBar;
  }

  @NonNull
  public static AdapterQuestionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when the parent adds the view itself; true adds it to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterQuestionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterQuestionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterQuestionItemsBinding>inflateInternal(inflater, R.layout.adapter_question_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterQuestionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<AdapterQuestionItemsBinding>inflateInternal(inflater, R.layout.adapter_question_items, null, false, component);
  }

  public static AdapterQuestionItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQuestionItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating a new one.
    return (AdapterQuestionItemsBinding)bind(component, view, R.layout.adapter_question_items);
  }
}

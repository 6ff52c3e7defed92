/*
 * Exposes typed views of dialog_view_image: a back-arrow image, a CardView, a PhotoView and two
 * text views. It also provides static factories to inflate or bind that layout. The layout
 * declares no variables, so callers fill in and wire the views directly. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_view_image and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import uk.co.senab.photoview.PhotoView;

public abstract class DialogViewImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backarrowIV;

  @NonNull
  public final CardView cardTool;

  /**
   * A PhotoView from the uk.co.senab.photoview library, which lets the user zoom and pan the
   * displayed image.
   */
  @NonNull
  public final PhotoView imaggeview;

  @NonNull
  public final AppCompatTextView isonline;

  @NonNull
  public final AppCompatTextView toolbartitle;

  /**
   * The subclass supplies each view already located in the tree, and must pass them in exactly
   * this parameter order, which follows the field order above.
   */
  public DialogViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backarrowIV, CardView cardTool, PhotoView imaggeview,
      AppCompatTextView isonline, AppCompatTextView toolbartitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backarrowIV = backarrowIV;
    this.cardTool = cardTool;
    this.imaggeview = imaggeview;
    this.isonline = isonline;
    this.toolbartitle = toolbartitle;
  }

  @NonNull
  public static DialogViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns a tree with no parent, so the caller decides where to place it.
    return (DialogViewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_image, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return (DialogViewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_image, root, attachToRoot, _bindingComponent);
  }

  public static DialogViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewImageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an existing view inflated from dialog_view_image; the cast holds only for that layout.
    return (DialogViewImageBinding)bind(_bindingComponent, view, R.layout.dialog_view_image);
  }
}

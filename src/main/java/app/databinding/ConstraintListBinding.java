/*
 * Abstract data-binding holder for a layout with three constraint sections, an icon, a list and
 * five text views, each kept as a final field. The static factories either inflate the layout or
 * wrap an existing root view. Every path passes the same layout resource id to ViewDataBinding,
 * with DataBindingUtil's default component when none is supplied. A subclass finds the views and
 * hands them to the constructor in the order its parameters are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  public ConstraintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
      ImageView iconImage, RecyclerView itemList, TextView titleText, TextView subtitleText,
      TextView captionText, TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static ConstraintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; it then supplies neither layout params nor a place to attach the root.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintListBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558640, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConstraintListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, 2131558640, null, false, bindingComponent);
  }

  @NonNull
  public static ConstraintListBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConstraintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of this layout; the cast fails if the binding found for it is of
    // another type.
    return (ConstraintListBinding) ViewDataBinding.bind(bindingComponent, view, 2131558640);
  }
}

/*
 * Holds the views of one layout resource, a button, two constraint layouts and four text views, as
 * final fields, and offers static factories that either inflate that layout or bind an existing
 * view tree to it. The factories with fewer arguments fill in DataBindingUtil's default component
 * and call the deprecated overloads. Those overloads pass one shared layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such as
 * ButtonPanelBindingImpl resolves the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * Stores the views it is given without changing them. The parameters run label one to four,
   * which is not the order the fields are declared in, so a subclass must pass its arguments in
   * exactly this order.
   */
  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ButtonPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both deprecated inflate overloads and the deprecated bind use the same layout id. If one
    // were changed without the others, views from one layout would be bound to a holder built for
    // another.
    return ViewDataBinding.inflateInternal(inflater, 2131558660, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558660, null, false, _bindingComponent);
  }

  @Deprecated
  public static ButtonPanelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ButtonPanelBinding)ViewDataBinding.bind(_bindingComponent, view, 2131558660);
  }
}

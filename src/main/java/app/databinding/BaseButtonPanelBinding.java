/*
 * Abstract data-binding base that keeps the six views of a button panel as final fields, filled
 * once by the constructor call of a concrete subclass. The static bind overloads wrap a view that
 * is already inflated, and the inflate overloads create one. Both routes end in ViewDataBinding
 * with the same integer constant and cast the result back to this type. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class has support two APIs:
 * {@link BaseButtonPanelBinding#bind(View)} is used when a View
 * has already been inflated, and {@link BaseButtonPanelBinding#inflate(LayoutInflater)} if no View
 * has been inflated.
 */
public abstract class BaseButtonPanelBinding extends ViewDataBinding {
 @NonNull
 public final ImageView icon;

 @NonNull
 public final Button positiveButton;

 @NonNull
 public final Button negativeButton;

 @NonNull
 public final TextView title;

 @NonNull
 public final TextView message;

 @NonNull
 public final TextView footer;

 /**
  * componentCount goes straight to ViewDataBinding. The view arguments are stored as given,
  * without checks.
  */
 public BaseButtonPanelBinding(final Object component, final View view,
      final int componentCount, final Button positiveButton, final Button negativeButton,
      final ImageView icon, final TextView title, final TextView message, final TextView footer) {
    super(component, view, componentCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.icon = icon;
    this.title = title;
    this.message = message;
    this.footer = footer;
 }

 public static BaseButtonPanelBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static BaseButtonPanelBinding bind(@NonNull View view, @Nullable Object component) {
  // This constant must match the one used by the inflate overloads, or the two routes won't agree.
  // The cast throws ClassCastException if the binding produced for the view is of another type.
  return (BaseButtonPanelBinding)bind(component, view, 2131558592);
 }

 @NonNull
 public static BaseButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static BaseButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static BaseButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
  return (BaseButtonPanelBinding)inflateInternal(inflater, 2131558592, parent, attachToParent, component);
 }

 @Deprecated
 @NonNull
 public static BaseButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
  // Passes a null parent and false, so the inflated view has no parent and gets no layout params
  // from one.
  return (BaseButtonPanelBinding)inflateInternal(inflater, 2131558592, null, false, component);
 }
}

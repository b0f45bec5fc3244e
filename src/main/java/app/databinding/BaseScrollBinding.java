/*
 * Abstract data-binding base for a scrolling screen with a header, a button row, a scroll view and
 * a label, all kept as final fields that the constructor sets once. header is typed by
 * ToolbarBinding3 from this package, not by a view. Static bind wraps an existing view and inflate
 * creates one. Each overload passes the same integer constant to ViewDataBinding and casts the
 * result back, and the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class has support two APIs:
 * {@link BaseScrollBinding#bind(View)} is used when a View has
 * already been inflated, and {@link BaseScrollBinding#inflate(LayoutInflater)} if no View has been
 * inflated.
 */
public abstract class BaseScrollBinding extends ViewDataBinding {
 @NonNull
 public final ToolbarBinding3 header;

 @NonNull
 public final LinearLayout buttons;

 @NonNull
 public final NestedScrollView scrollView;

 @NonNull
 public final TextView label;

 /**
  * componentCount is forwarded to ViewDataBinding unchanged, and the four parts are stored without
  * checks.
  */
 public BaseScrollBinding(final Object component, final View view, final int componentCount,
      final ToolbarBinding3 header, final LinearLayout buttons,
      final NestedScrollView scrollView, final TextView label) {
    super(component, view, componentCount);
    this.header = header;
    this.buttons = buttons;
    this.scrollView = scrollView;
    this.label = label;
 }

 public static BaseScrollBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static BaseScrollBinding bind(@NonNull View view, @Nullable Object component) {
  return (BaseScrollBinding)bind(component, view, 2131558620);
 }

 @NonNull
 public static BaseScrollBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static BaseScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static BaseScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
  // Uses the same constant as bind above. Changing one without the other makes the two routes
  // disagree.
  return (BaseScrollBinding)inflateInternal(inflater, 2131558620, parent, attachToParent, component);
 }

 @Deprecated
 @NonNull
 public static BaseScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
  // No parent is given, so the returned root carries no layout params generated by a parent.
  return (BaseScrollBinding)inflateInternal(inflater, 2131558620, null, false, component);
 }
}

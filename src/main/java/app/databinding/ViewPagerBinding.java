/*
 * Declares the data-binding type for a layout holding an included layout, four text views and a
 * ViewPager; no bindable variables are declared here. Its static methods inflate or bind through
 * the data-binding library using the layout resource id shown and cast the result to this type.
 * They use the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

  /**
   * A nested binding for an included layout rather than a view, built by the subclass constructor
   * from the included root.
   */
  @NonNull
  public final ToolbarBinding3 includedLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references. The argument order decides which view lands in which field, so
   * subclasses must pass them in this order.
   */
  public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding3 includedLayout, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView actionText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Named apart from the four-argument inflate overload that also takes a component; this form
    // uses the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The cast holds only when the library maps this layout id to a ViewPagerBinding subclass.
    return (ViewPagerBinding) inflateInternal(inflater, 2131558616, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ViewPagerBinding) inflateInternal(inflater, 2131558616, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  public static ViewPagerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ViewPagerBinding) ViewDataBinding.bind(_bindingComponent, view, 2131558616);
  }
}

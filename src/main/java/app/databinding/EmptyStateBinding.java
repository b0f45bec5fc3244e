/*
 * Binds a layout that exposes no views and has no variables. Apart from passing its constructor
 * arguments to ViewDataBinding, it only provides factories that inflate the layout or bind an
 * existing tree. The shorter factories add DataBindingUtil's default component and call the
 * deprecated overloads, which pass the layout id on to inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

  /**
   * There are no view fields, so a subclass passes only the component, the root and the local
   * field count.
   */
  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558436, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the caller has to add the returned
    // root to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, _bindingComponent);
  }

  @Deprecated
  public static EmptyStateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Uses the same layout id as both inflate overloads. All three must change together.
    return (EmptyStateBinding)ViewDataBinding.bind(_bindingComponent, view, 2131558436);
  }
}

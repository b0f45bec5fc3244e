/*
 * Data-binding class for a layout that exposes one Toolbar. Because it is abstract, the instances
 * its factories return are subclasses created by the framework. The inflate and bind paths all
 * reach ViewDataBinding with the same layout id, and they use DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Hands the component, root and local field count to ViewDataBinding and keeps the toolbar
   * reference.
   */
  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding2 inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Layout inflation and binding creation happen in the framework; the cast gives the result
    // this type.
    return (ToolbarBinding2) ViewDataBinding.inflateInternal(inflater, 2131558607, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding2 inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path, but with no parent and no attachment.
    return (ToolbarBinding2) ViewDataBinding.inflateInternal(inflater, 2131558607, null, false, component);
  }

  @Deprecated
  public static ToolbarBinding2 bindViewWith(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating a new one, resolving it against the same layout
    // id.
    return (ToolbarBinding2) ViewDataBinding.bind(component, view, 2131558607);
  }

  public static ToolbarBinding2 bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }
}

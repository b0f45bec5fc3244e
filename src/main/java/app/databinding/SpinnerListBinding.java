/*
 * Declares the data-binding class for a layout with a list, a spinner and a caption. Because the
 * class is abstract, the object its factories return is a concrete subclass created through the
 * data binding framework. Every factory leads into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one fixed layout id, and the overloads without a component argument
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView captionText;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
   * the three child views; nothing here checks them for null.
   */
  public SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Spinner spinner, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.captionText = captionText;
  }

  @NonNull
  public static SpinnerListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the inflateView overloads
   * pass the default one.
   */
  @Deprecated
  @NonNull
  public static SpinnerListBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Lets the framework inflate the layout and create the binding; the cast narrows its result to
    // this type.
    return (SpinnerListBinding) ViewDataBinding.inflateInternal(inflater, 2131558635, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SpinnerListBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return (SpinnerListBinding) ViewDataBinding.inflateInternal(inflater, 2131558635, null, false, component);
  }

  @Deprecated
  public static SpinnerListBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the same layout id, instead of inflating a new
    // one.
    return (SpinnerListBinding) ViewDataBinding.bind(component, view, 2131558635);
  }

  public static SpinnerListBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }
}

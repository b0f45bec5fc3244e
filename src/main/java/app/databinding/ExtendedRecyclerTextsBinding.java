/*
 * Declares the data-binding holder for a layout with an included toolbar, a RecyclerView and six
 * TextViews, and leaves rebinding to a concrete subclass. Its static inflate and bind methods
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout
 * resource. The data-binding runtime picks the class to instantiate, so the casts hold only when
 * that runtime maps the layout to a subclass of this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExtendedRecyclerTextsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding3 incToolbar;

  @NonNull
  public final RecyclerView recyclerLang;

  @NonNull
  public final TextView txtlistlanglabel;

  @NonNull
  public final TextView txtlistlangvaldefault;

  @NonNull
  public final TextView txtlistlangvalengland;

  @NonNull
  public final TextView txtlistlangvaltitle;

  @NonNull
  public final TextView txtlistlangvalusa;

  @NonNull
  public final TextView txtlistlangvalval;

  public ExtendedRecyclerTextsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding3 incToolbar, RecyclerView recyclerLang,
      TextView txtlistlanglabel, TextView txtlistlangvaldefault, TextView txtlistlangvalengland,
      TextView txtlistlangvaltitle, TextView txtlistlangvalusa, TextView txtlistlangvalval) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolbar = incToolbar;
    this.recyclerLang = recyclerLang;
    this.txtlistlanglabel = txtlistlanglabel;
    this.txtlistlangvaldefault = txtlistlangvaldefault;
    this.txtlistlangvalengland = txtlistlangvalengland;
    this.txtlistlangvaltitle = txtlistlangvaltitle;
    this.txtlistlangvalusa = txtlistlangvalusa;
    this.txtlistlangvalval = txtlistlangvalval;
  }

  @NonNull
  public static ExtendedRecyclerTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtendedRecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Returns whatever binding the runtime creates for this layout. A type mismatch surfaces as
    // ClassCastException at this cast.
    return (ExtendedRecyclerTextsBinding) ViewDataBinding.inflateInternal(inflater, 2131558610, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ExtendedRecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ExtendedRecyclerTextsBinding) ViewDataBinding.inflateInternal(inflater, 2131558610, null, false, bindingComponent);
  }

  @NonNull
  public static ExtendedRecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExtendedRecyclerTextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendedRecyclerTextsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout resource as the inflate methods, so the runtime resolves the binding
    // for that layout from an already inflated view.
    return (ExtendedRecyclerTextsBinding) ViewDataBinding.bind(bindingComponent, view, 2131558610);
  }
}

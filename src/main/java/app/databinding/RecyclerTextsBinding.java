/*
 * Declares the data-binding holder for a layout with an included toolbar, a RecyclerView and four
 * TextViews; a concrete subclass fills these fields and handles rebinds. The static factories
 * delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with one fixed layout
 * resource and cast the result. A call therefore returns whatever subclass the data-binding
 * runtime creates for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RecyclerTextsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding3 included;

  @NonNull
  public final RecyclerView rcTapers;

  @NonNull
  public final TextView txtListEtUniValue;

  @NonNull
  public final TextView txtListEtUnitOutUniValue;

  @NonNull
  public final TextView txtListEtUnitUnit;

  @NonNull
  public final TextView txtListEtUnitUnitPlus;

  public RecyclerTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding3 included, RecyclerView rcTapers, TextView txtListEtUniValue,
      TextView txtListEtUnitOutUniValue, TextView txtListEtUnitUnit,
      TextView txtListEtUnitUnitPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.rcTapers = rcTapers;
    this.txtListEtUniValue = txtListEtUniValue;
    this.txtListEtUnitOutUniValue = txtListEtUnitOutUniValue;
    this.txtListEtUnitUnit = txtListEtUnitUnit;
    this.txtListEtUnitUnitPlus = txtListEtUnitUnitPlus;
  }

  @NonNull
  public static RecyclerTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerTextsBinding) ViewDataBinding.inflateInternal(inflater, 2131558637, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecyclerTextsBinding) ViewDataBinding.inflateInternal(inflater, 2131558637, null, false, bindingComponent);
  }

  @NonNull
  public static RecyclerTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerTextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTextsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree under the same layout resource the inflate methods use.
    return (RecyclerTextsBinding) ViewDataBinding.bind(bindingComponent, view, 2131558637);
  }
}

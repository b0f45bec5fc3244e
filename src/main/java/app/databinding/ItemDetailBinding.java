/*
 * Declares the data-binding type for a detail layout: references to a container, a divider, title
 * and subtitle text views and a RecyclerView, plus a bindable item. setItem is abstract, so a
 * concrete subclass decides how the item reaches the views. Every static inflate and bind method
 * goes through the data-binding library with the layout resource id used here. The overloads
 * without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editorial.model.EditorialItem;

public abstract class ItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by a subclass's setItem and read back through getItem; it stays null until an item is
   * set.
   */
  @Bindable
  public EditorialItem item;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, TextView titleText, TextView subtitleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable EditorialItem item);

  @Nullable
  public EditorialItem getItem() {
    return item;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the library maps this layout id to an ItemDetailBinding subclass;
    // otherwise it throws ClassCastException.
    return (ItemDetailBinding) inflateInternal(inflater, 2131558719, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ItemDetailBinding) inflateInternal(inflater, 2131558719, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemDetailBinding) ViewDataBinding.bind(_bindingComponent, view, 2131558719);
  }
}

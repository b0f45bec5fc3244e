/*
 * Declares the typed view holder for one card layout: final references to the card, its inner
 * layouts, three images and five text views, plus a bindable RestaurantModel that a subclass turns
 * into text. Every static inflate and bind helper ends in ViewDataBinding with the same layout
 * resource id, and the result is cast to this type. Callers inflate or bind first, then call
 * setItem, and the concrete binding copies the item's values into the views on its next pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.restaurant.RestaurantModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding7 extends ViewDataBinding {
  @NonNull public final MaterialCardView cardView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final ImageView thumbnail;

  @NonNull public final ImageView icon;

  @NonNull public final ImageView arrowIcon;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final ConstraintLayout topLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView priceText;

  @NonNull public final TextView countText;

  @NonNull public final TextView detailText;

  @Bindable
  public RestaurantModel mItem;

  /**
   * Stores each view it is handed in a final field. _localFieldCount tells the base class how many
   * observable fields it must track for this layout.
   */
  public CardItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout contentLayout, ImageView thumbnail,
      ImageView icon, ImageView arrowIcon, ConstraintLayout bottomLayout,
      ConstraintLayout topLayout, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.detailText = detailText;
  }

  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the object the library returns for this layout id is
    // cast to this type.
    return ((CardItemBinding7)ViewDataBinding.inflateInternal(inflater, 2131558435, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CardItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((CardItemBinding7)ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, component));
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static CardItemBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding7 bind(@NonNull View view, @Nullable Object component) {
    return (CardItemBinding7)ViewDataBinding.bind(component, view, 2131558435);
  }

  /**
   * Returns the stored model as it is: null before setItem is first called, or after
   * setItem(null).
   */
  @Nullable
  public RestaurantModel getItem() {
    return mItem;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind. See
   * CardItemBindingImpl.
   */
  public abstract void setItem(@Nullable RestaurantModel item);
}

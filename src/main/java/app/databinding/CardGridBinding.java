/*
 * Abstract binding for R.layout.item_restaurant_result_list. A subclass constructor passes in
 * twenty typed view references, which are stored once. The class also holds three @Bindable
 * values: an ObservableInt, an ItemPresenter and a RestaurantModel. Subclasses implement the
 * setters for these values, while the getters here only read the fields. Every static inflate and
 * bind overload passes this layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.telsavel.android.gm21.R;
import app.restaurant.RestaurantModel;
import app.restaurants.list.ItemPresenter;

/**
 * Typed views of R.layout.item_restaurant_result_list plus three bindable values. Subclasses implement the setters
 * and the rebinding.
 */
public abstract class CardGridBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView captionView;

  /**
   * Written only through the abstract setCardData. It stays null until a subclass setter assigns
   * it, and getCardData reports whatever is stored.
   */
  @Bindable
  public androidx.databinding.ObservableInt cardData;

  @Bindable
  public ItemPresenter cardActions;

  @Bindable
  public RestaurantModel cardState;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the table of observed local
   * fields. The views arrive already looked up and are stored as given, in parameter order. A
   * subclass that swaps two arguments of the same type, such as two TextViews, still compiles but
   * binds the wrong views.
   */
  public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, MaterialCardView cardOne, MaterialCardView cardTwo,
      RelativeLayout footerLayout, TextView titleView, TextView subtitleView, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, View dividerView,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.dividerView = dividerView;
    this.captionView = captionView;
  }

  /**
   * Implemented by the concrete subclass. Assigning the public cardData field directly skips this
   * setter and whatever it does.
   */
  public abstract void setCardData(@Nullable androidx.databinding.ObservableInt cardData);

  @Nullable
  public androidx.databinding.ObservableInt getCardData() {
    return cardData;
  }

  public abstract void setCardActions(@Nullable ItemPresenter cardActions);

  @Nullable
  public ItemPresenter getCardActions() {
    return cardActions;
  }

  public abstract void setCardState(@Nullable RestaurantModel cardState);

  @Nullable
  public RestaurantModel getCardState() {
    return cardState;
  }

  /**
   * Uses the default component and passes no parent, so the item view is inflated detached and the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params from that parent even when
    // attachToRoot is false. When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the layout id. The cast assumes that binding
    // is a CardGridBinding and throws ClassCastException otherwise.
    return (CardGridBinding) inflateInternal(inflater, R.layout.item_restaurant_result_list, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CardGridBinding) inflateInternal(inflater, R.layout.item_restaurant_result_list, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating one. The view must come from
   * R.layout.item_restaurant_result_list, or the cast in the overload below fails.
   */
  public static CardGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CardGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardGridBinding) bind(component, view, R.layout.item_restaurant_result_list);
  }
}

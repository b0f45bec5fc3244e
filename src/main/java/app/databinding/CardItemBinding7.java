package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.restaurant.RestaurantModel;

/**
 * Base for the restaurant card binding. The subclass supplies the views and renders mItem.
 */
public abstract class CardItemBinding7 extends e3.P_2 {
  @m.O_2 public final MaterialCardView cardView;

  @m.O_2 public final ConstraintLayout contentLayout;

  @m.O_2 public final ImageView thumbnail;

  @m.O_2 public final ImageView icon;

  @m.O_2 public final ImageView arrowIcon;

  @m.O_2 public final ConstraintLayout bottomLayout;

  @m.O_2 public final ConstraintLayout topLayout;

  @m.O_2 public final TextView titleText;

  @m.O_2 public final TextView subtitleText;

  @m.O_2 public final TextView priceText;

  @m.O_2 public final TextView countText;

  @m.O_2 public final TextView detailText;

  /**
   * Writing mItem directly skips the dirty flag that setItem in the subclass sets, so the card is
   * not redrawn from it.
   */
  @e3.c_2
  public RestaurantModel mItem;

  /**
   * Three ImageViews, three ConstraintLayouts and five TextViews share types. Swapping two of them
   * still compiles but wires the wrong view, so keep the order the subclass passes.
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

  /**
   * All overloads share 2131558435 and must change together. The forms without a component use
   * e3.m_2.i().
   */
  @m.O_2
  public static CardItemBinding7 inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, e3.m_2.i());
  }

  @m.O_2
  public static CardItemBinding7 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e3.m_2.i());
  }

  @Deprecated
  @m.O_2
  public static CardItemBinding7 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object component) {
    return ((CardItemBinding7)e3.P_2.k0(inflater, 2131558435, root, attachToRoot, component));
  }

  @Deprecated
  @m.O_2
  public static CardItemBinding7 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return ((CardItemBinding7)e3.P_2.k0(inflater, 2131558435, null, false, component));
  }

  public static CardItemBinding7 bind(@m.O_2 View view) {
    return bind(view, e3.m_2.i());
  }

  @Deprecated
  public static CardItemBinding7 bind(@m.O_2 View view, @m.Q_2 Object component) {
    return (CardItemBinding7)e3.P_2.t(component, view, 2131558435);
  }

  @m.Q_2
  public RestaurantModel getItem() {
    return mItem;
  }

  /**
   * The implementation shown accepts a null item and then sends null to every text.
   */
  public abstract void setItem(@m.Q_2 RestaurantModel item);
}

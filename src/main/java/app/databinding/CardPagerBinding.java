/*
 * Abstract data-binding holder for a layout with a card and a ViewPager2, exposing both views as
 * final fields. Its static factories either inflate the layout or wrap an already-inflated root
 * view. Every path hands the same layout resource id to ViewDataBinding, together with a binding
 * component that is DataBindingUtil's default when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CardPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views a subclass has already located; _localFieldCount tells the base class how
   * many observable fields that subclass tracks.
   */
  public CardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pager = pager;
  }

  @NonNull
  public static CardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, in which case the inflated root takes no layout params from a container.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPagerBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558613, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with no parent and without attaching the root anywhere.
    return ViewDataBinding.inflateInternal(inflater, 2131558613, null, false, bindingComponent);
  }

  @NonNull
  public static CardPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of this layout; the result is cast, so a view bound to a different
    // layout fails here.
    return (CardPagerBinding) ViewDataBinding.bind(bindingComponent, view, 2131558613);
  }
}

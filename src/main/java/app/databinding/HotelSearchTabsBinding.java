/*
 * Holds typed references to the twenty-five views of one layout and offers static factories that
 * create or attach a binding for that layout. The constructor copies each view into a final field,
 * taking them in its own fixed parameter order. Each bind or inflate overload without a component
 * argument supplies DataBindingUtil's default component and calls a deprecated overload. That
 * overload passes the layout id to ViewDataBinding and casts the result back to this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telsavel.android.gm21.ui.custom.NonSwipeableViewPager;

/**
 * Abstract, so instances come from a subclass: bind and inflate below build the binding for the
 * layout id and return it typed as this class.
 */
public abstract class HotelSearchTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlay;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * Callers must pass views in this parameter order, not the field order: titleText comes second,
   * right after appBar. _localFieldCount goes to ViewDataBinding as the number of observable slots
   * it tracks for this binding.
   */
  public HotelSearchTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, CoordinatorLayout coordinator,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageView logoImage, ImageView iconImage, ImageView arrowImage, NestedScrollView scrollView,
      RelativeLayout topBar, RelativeLayout bottomBar, RelativeLayout actionBar, View divider,
      TabLayout tabLayout, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
      TextView subtitleText, TextView priceText, TextView dateText, TextView nameText,
      TextView addressText, TextView ratingText, View overlay, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinator = coordinator;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.ratingText = ratingText;
    this.overlay = overlay;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to a view that is already inflated; the deprecated two-argument overload does the
   * work with the default component.
   */
  public static HotelSearchTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelSearchTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the binding produced for this layout id is of this type; any other
    // binding makes it throw ClassCastException.
    return (HotelSearchTabsBinding)ViewDataBinding.bind(component, view, 2131558622);
  }

  @NonNull
  public static HotelSearchTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chain: this overload, then the deprecated two-argument inflate, then inflateInternal with a
    // null parent and attachToRoot false, so the new root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelSearchTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters for the inflated view and leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelSearchTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // bind and every inflate path pass this same layout id literal, so all factories produce a
    // binding for one layout.
    return (HotelSearchTabsBinding)ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotelSearchTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HotelSearchTabsBinding)ViewDataBinding.inflateInternal(inflater, 2131558622, null, false, component);
  }
}

/*
 * Declares the typed view fields and nested-binding fields for one layout, plus the static entry
 * points that inflate or bind it. The class is abstract, so bind and inflate get a concrete
 * instance from the data-binding library for the layout id and cast it down. The constructor only
 * stores what it is given. Six of the fields are bindings of included layouts rather than views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class HomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CardButtonBinding includedCard;

  @NonNull
  public final DetailRowsBinding includedHeader;

  @NonNull
  public final LottieListBinding includedFooter;

  @NonNull
  public final SettingsItemBinding includedBody;

  @NonNull
  public final DetailCardBinding includedNav;

  @NonNull
  public final ListItemBinding includedSearch;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager pager;

  public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, View divider, CardButtonBinding includedCard,
      DetailRowsBinding includedHeader, LottieListBinding includedFooter,
      SettingsItemBinding includedBody, DetailCardBinding includedNav,
      ListItemBinding includedSearch, ImageView logo, ImageView avatar, ImageView banner,
      NestedScrollView scrollView, RelativeLayout panel, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, TextView title, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.includedCard = includedCard;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.includedBody = includedBody;
    this.includedNav = includedNav;
    this.includedSearch = includedSearch;
    this.logo = logo;
    this.avatar = avatar;
    this.banner = banner;
    this.scrollView = scrollView;
    this.panel = panel;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.title = title;
    this.pager = pager;
  }

  public static HomeScreenBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which is null when none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The library builds the concrete subclass from it,
    // and the cast narrows its general return type.
    return (HomeScreenBinding)bind(component, view, 2131558840);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout parameters to the
    // inflated view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the variant below, always with the same layout id
    // that bind uses.
    return (HomeScreenBinding)inflateInternal(inflater, 2131558840, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached and the caller must add it.
    return (HomeScreenBinding)inflateInternal(inflater, 2131558840, null, false, component);
  }
}

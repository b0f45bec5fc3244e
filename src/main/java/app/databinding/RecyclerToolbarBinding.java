/*
 * Abstract holder for the typed views of R.layout.fragment_currency, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar and a RecyclerView. Each view is assigned once by the
 * constructor. No bindable variables are declared, so a concrete subclass does only the view
 * lookup and the dirty-flag handling. The static bind and inflate overloads use DataBindingUtil's
 * default component when none is given, pass this layout id to ViewDataBinding, and cast the
 * returned binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.telsavel.android.gm21.R;

/**
 * Typed views of R.layout.fragment_currency. Lookup and rebinding are done by subclasses.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. The twelve views
   * follow in a fixed order that the subclass's casts must match. Arguments of the same type, such
   * as the three TextViews or the two RelativeLayouts, would otherwise swap without any compile
   * error.
   */
  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, CoordinatorLayout coordinatorLayout,
      ImageView headerImage, RelativeLayout topLayout, RelativeLayout bottomLayout,
      RecyclerView recyclerView, View divider, CollapsingToolbarLayout collapsingToolbar,
      Toolbar toolbar, TextView subtitleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImage = headerImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  /**
   * Uses the default component to find the binding of a view that is already inflated from this
   * layout.
   */
  public static RecyclerToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static RecyclerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id. The cast throws
    // ClassCastException if that class is not a RecyclerToolbarBinding.
    return (RecyclerToolbarBinding) bind(component, view, R.layout.fragment_currency);
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated views layout params from that parent. attachToRoot true
    // also adds them to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerToolbarBinding) inflateInternal(inflater, R.layout.fragment_currency, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a hierarchy.
    return (RecyclerToolbarBinding) inflateInternal(inflater, R.layout.fragment_currency, null, false, component);
  }
}

/*
 * Declares the typed holder for a screen with a collapsing app bar, a header image, a scrolling
 * body, two side panels and six text rows. It has no bindable variables, so it only exposes views.
 * The concrete binding for this layout fills the fields through the constructor. The static
 * inflate and bind helpers all resolve to one layout resource id, using the default binding
 * component unless one is passed.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingToolbarBinding3 extends ViewDataBinding {
  @NonNull public final AppBarLayout appBar;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final ConstraintLayout infoLayout;

  @NonNull public final ConstraintLayout detailLayout;

  @NonNull public final ConstraintLayout actionLayout;

  @NonNull public final ImageView headerImage;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final RelativeLayout leftPanel;

  @NonNull public final RelativeLayout rightPanel;

  /**
   * Takes eighteen views by position and stores each one. The parameter order differs from the
   * order in which the fields are declared, so a subclass must pass views exactly in the order
   * listed here.
   */
  public CollapsingToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
      ConstraintLayout detailLayout, ConstraintLayout actionLayout, ImageView headerImage,
      NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, View divider,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView priceText, TextView ratingText, TextView addressText,
      TextView phoneText) {
    // The base class is set up first. Each final field is then assigned exactly once before the
    // constructor ends, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.divider = divider;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  /**
   * This field is declared below the constructor yet is assigned there. The position of a
   * declaration does not matter for assigning a final field in a constructor.
   */
  @NonNull public final View divider;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView priceText;

  @NonNull public final TextView ratingText;

  @NonNull public final TextView addressText;

  @NonNull public final TextView phoneText;

  @NonNull
  public static CollapsingToolbarBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollapsingToolbarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the object the library returns for this layout id to this type.
    return ((CollapsingToolbarBinding3)ViewDataBinding.inflateInternal(inflater, 2131558604, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CollapsingToolbarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with the parent fixed to null and attaching off.
    return ((CollapsingToolbarBinding3)ViewDataBinding.inflateInternal(inflater, 2131558604, null, false, component));
  }

  public static CollapsingToolbarBinding3 bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsingToolbarBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Passes component first, which is the parameter order of ViewDataBinding.bind and the reverse
    // of this method's own order.
    return (CollapsingToolbarBinding3)ViewDataBinding.bind(component, view, 2131558604);
  }
}

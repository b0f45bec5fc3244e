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

/**
 * Base for the collapsing header layout. A subclass passes its 18 views in constructor order.
 */
public abstract class CollapsingToolbarBinding3 extends e3.P_2 {
  @m.O_2 public final AppBarLayout appBar;

  @m.O_2 public final ConstraintLayout headerLayout;

  @m.O_2 public final ConstraintLayout infoLayout;

  @m.O_2 public final ConstraintLayout detailLayout;

  @m.O_2 public final ConstraintLayout actionLayout;

  @m.O_2 public final ImageView headerImage;

  @m.O_2 public final NestedScrollView scrollView;

  @m.O_2 public final RelativeLayout leftPanel;

  @m.O_2 public final RelativeLayout rightPanel;

  /**
   * Parameter order is the contract with subclasses. Six TextViews, four ConstraintLayouts and two
   * RelativeLayouts share types, so swapping two compiles but wires the wrong view.
   */
  public CollapsingToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
      ConstraintLayout detailLayout, ConstraintLayout actionLayout, ImageView headerImage,
      NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, View divider,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView priceText, TextView ratingText, TextView addressText,
      TextView phoneText) {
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
    // The fields declared after the constructor are final as well, and each must be assigned
    // exactly once here.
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

  @m.O_2 public final View divider;

  @m.O_2 public final CollapsingToolbarLayout collapsingToolbar;

  @m.O_2 public final Toolbar toolbar;

  @m.O_2 public final TextView titleText;

  @m.O_2 public final TextView subtitleText;

  @m.O_2 public final TextView priceText;

  @m.O_2 public final TextView ratingText;

  @m.O_2 public final TextView addressText;

  @m.O_2 public final TextView phoneText;

  /**
   * Overloads without a component use e3.m_2.i(). The ones taking it explicitly are deprecated.
   */
  @m.O_2
  public static CollapsingToolbarBinding3 inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, e3.m_2.i());
  }

  @m.O_2
  public static CollapsingToolbarBinding3 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e3.m_2.i());
  }

  @Deprecated
  @m.O_2
  public static CollapsingToolbarBinding3 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object component) {
    // 2131558604 is shared by every inflate and bind overload. Change all of them together, or
    // they disagree.
    return ((CollapsingToolbarBinding3)e3.P_2.k0(inflater, 2131558604, root, attachToRoot, component));
  }

  @Deprecated
  @m.O_2
  public static CollapsingToolbarBinding3 inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return ((CollapsingToolbarBinding3)e3.P_2.k0(inflater, 2131558604, null, false, component));
  }

  public static CollapsingToolbarBinding3 bind(@m.O_2 View view) {
    return bind(view, e3.m_2.i());
  }

  @Deprecated
  public static CollapsingToolbarBinding3 bind(@m.O_2 View view, @m.Q_2 Object component) {
    return (CollapsingToolbarBinding3)e3.P_2.t(component, view, 2131558604);
  }
}

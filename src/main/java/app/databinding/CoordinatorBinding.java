/*
 * Wraps one inflated layout whose root is a CoordinatorLayout and keeps final references to
 * twenty-five of its descendant views, so callers reach each view through a field instead of
 * searching the view tree again. Both inflate overloads end in bind, which looks up every view by
 * its resource id in a fixed order and builds the instance only when all of them are found. The
 * first id not found stops the lookups and is reported by its resource name in a
 * NullPointerException, so a half-filled binding is never returned. All fields are final and set
 * once in the constructor, so an instance does not change after it is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CoordinatorBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind fills it by casting the view it
   * was given rather than by looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout headerRelative;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final RelativeLayout thirdRelative;

  @NonNull
  public final RelativeLayout fourthRelative;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public CoordinatorBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar,
      @NonNull Button actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout detailsLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout headerRelative,
      @NonNull RelativeLayout firstRelative, @NonNull RelativeLayout secondRelative,
      @NonNull RelativeLayout thirdRelative, @NonNull RelativeLayout fourthRelative,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView,
      @NonNull TextView labelView, @NonNull TextView captionView, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.cardView = cardView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.headerRelative = headerRelative;
    this.firstRelative = firstRelative;
    this.secondRelative = secondRelative;
    this.thirdRelative = thirdRelative;
    this.fourthRelative = fourthRelative;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.captionView = captionView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Typed as CoordinatorLayout rather than View, which the ViewBinding interface allows through
    // a covariant return, so callers need no cast.
    return coordinator;
  }

  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without a parent's layout parameters and stays
    // detached; the caller must add it to a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(2131558621, parent, false);
    // Attaching by hand keeps the returned root and the view added to the parent the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CoordinatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: every lookup that returns null leaves it through break with id still holding
    // the failed value; only passing all twenty-five checks reaches the return inside.
    missingId: {
      // Ids are checked in ascending order, so when several views are missing, only the first of
      // them in this sequence is named in the error.
      id = 2131362071;
      // findChildViewById searches below rootView, so these views need not be its direct children;
      // a view that has this id but another class fails at the assignment with a
      // ClassCastException instead of yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, 2131362071);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362168;
      Button actionButton = ViewBindings.findChildViewById(rootView, 2131362168);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362310;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362310);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362311;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, 2131362311);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131362312;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131362312);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362687;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, 2131362687);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131362695;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, 2131362695);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131362900;
      CardView cardView = ViewBindings.findChildViewById(rootView, 2131362900);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363016;
      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131363016);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363146;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, 2131363146);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363287;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131363287);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363487;
      RelativeLayout headerRelative = ViewBindings.findChildViewById(rootView, 2131363487);
      if (headerRelative == null) {
        break missingId;
      }

      id = 2131363491;
      RelativeLayout firstRelative = ViewBindings.findChildViewById(rootView, 2131363491);
      if (firstRelative == null) {
        break missingId;
      }

      id = 2131363492;
      RelativeLayout secondRelative = ViewBindings.findChildViewById(rootView, 2131363492);
      if (secondRelative == null) {
        break missingId;
      }

      id = 2131363493;
      RelativeLayout thirdRelative = ViewBindings.findChildViewById(rootView, 2131363493);
      if (thirdRelative == null) {
        break missingId;
      }

      id = 2131363535;
      RelativeLayout fourthRelative = ViewBindings.findChildViewById(rootView, 2131363535);
      if (fourthRelative == null) {
        break missingId;
      }

      id = 2131363951;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, 2131363951);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131363960;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, 2131363960);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363962;
      TextView titleView = ViewBindings.findChildViewById(rootView, 2131363962);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363968;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, 2131363968);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364244;
      TextView valueView = ViewBindings.findChildViewById(rootView, 2131364244);
      if (valueView == null) {
        break missingId;
      }

      id = 2131364256;
      TextView labelView = ViewBindings.findChildViewById(rootView, 2131364256);
      if (labelView == null) {
        break missingId;
      }

      id = 2131364259;
      TextView captionView = ViewBindings.findChildViewById(rootView, 2131364259);
      if (captionView == null) {
        break missingId;
      }

      id = 2131364472;
      View topDivider = ViewBindings.findChildViewById(rootView, 2131364472);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131364486;
      View bottomDivider = ViewBindings.findChildViewById(rootView, 2131364486);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new CoordinatorBinding((CoordinatorLayout) rootView, appBar, actionButton,
          contentLayout, detailsLayout, footerLayout, topFrame, bottomFrame, cardView, imageView,
          linearLayout, scrollView, headerRelative, firstRelative, secondRelative, thirdRelative,
          fourthRelative, collapsingToolbar, toolbar, titleView, subtitleView, valueView, labelView,
          captionView, topDivider, bottomDivider);
    }
    // Reached only through a break; getResourceName turns the recorded integer id into its
    // package:type/name form, and itself throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the number, so the log points straight at the
    // view entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

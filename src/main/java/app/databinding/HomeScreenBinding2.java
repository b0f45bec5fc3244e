/*
 * Holds direct references to the views of one inflated screen layout and to the bindings of its
 * included sections, so callers reach views through fields instead of repeated lookups. inflate
 * creates the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, wraps each included section with that section's own bind method, and passes
 * everything to the constructor. A lookup that finds nothing ends bind with a NullPointerException
 * naming the missing id, so an instance exists only when all lookups succeeded.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable: every field is final and set once in the constructor, and getRoot returns the root
 * ConstraintLayout of the layout.
 */
public final class HomeScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Each sectionXBinding field, like this header field, is a nested binding object that wraps an
   * included layout rather than a view; that section's views are reached through it.
   */
  @NonNull
  public final LottieCardBinding headerBinding;

  @NonNull
  public final ImageTextBinding sectionOneBinding;

  @NonNull
  public final ImageCardBinding sectionTwoBinding;

  @NonNull
  public final ConstraintItemBinding sectionThreeBinding;

  @NonNull
  public final ButtonRecyclerBinding sectionFourBinding;

  @NonNull
  public final ImageTextBinding2 sectionFiveBinding;

  @NonNull
  public final ButtonItemBinding sectionSixBinding;

  @NonNull
  public final LottieListBinding sectionSevenBinding;

  @NonNull
  public final SettingsItemBinding sectionEightBinding;

  @NonNull
  public final DetailCardBinding sectionNineBinding;

  @NonNull
  public final ImagesTextBinding sectionTenBinding;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The six divider fields are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given references without checking them; bind is the path that guarantees none is
   * null. Argument order must match the fields, because many parameters share a type and a swapped
   * argument would still compile but bind the wrong view.
   */
  public HomeScreenBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull LottieCardBinding headerBinding, @NonNull ImageTextBinding sectionOneBinding,
      @NonNull ImageCardBinding sectionTwoBinding,
      @NonNull ConstraintItemBinding sectionThreeBinding,
      @NonNull ButtonRecyclerBinding sectionFourBinding,
      @NonNull ImageTextBinding2 sectionFiveBinding, @NonNull ButtonItemBinding sectionSixBinding,
      @NonNull LottieListBinding sectionSevenBinding,
      @NonNull SettingsItemBinding sectionEightBinding, @NonNull DetailCardBinding sectionNineBinding,
      @NonNull ImagesTextBinding sectionTenBinding, @NonNull ImageView iconStart,
      @NonNull ImageView iconEnd, @NonNull ImageView iconCenter,
      @NonNull NestedScrollView scrollView, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout headerLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView titleText,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
      @NonNull View dividerFour, @NonNull View dividerFive, @NonNull View dividerSix,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.headerBinding = headerBinding;
    this.sectionOneBinding = sectionOneBinding;
    this.sectionTwoBinding = sectionTwoBinding;
    this.sectionThreeBinding = sectionThreeBinding;
    this.sectionFourBinding = sectionFourBinding;
    this.sectionFiveBinding = sectionFiveBinding;
    this.sectionSixBinding = sectionSixBinding;
    this.sectionSevenBinding = sectionSevenBinding;
    this.sectionEightBinding = sectionEightBinding;
    this.sectionNineBinding = sectionNineBinding;
    this.sectionTenBinding = sectionTenBinding;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconCenter = iconCenter;
    this.scrollView = scrollView;
    this.animationView = animationView;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object that bind also stores as containerLayout, since both come from casting
   * rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent, so the tree is created detached and gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachToRoot is false, so LayoutInflater can build layout params from
    // parent while attachment is left to the explicit addView below.
    View root = inflater.inflate(2131558663, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with all the ids below among its descendants;
   * otherwise a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static HomeScreenBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // normal exit is the return at its end.
    missingId: {
      // Every lookup assigns id before searching, so after a break id still holds the one that
      // failed. For example, if the app bar and coordinator are found but the content layout is
      // not, the third check breaks and id holds the content layout's id.
      id = 2131362079;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131362256;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131362309;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is recorded as containerLayout without any lookup. The cast throws
      // ClassCastException if the root has another type, and this happens only after the three
      // lookups above have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131362898;
      // For an included section, the child view is found first and only then handed to the
      // section's own bind. Any exception raised inside that nested bind propagates out of this
      // method unchanged, because nothing here catches it.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      LottieCardBinding binding_headerBinding = LottieCardBinding.bind(headerBinding);

      id = 2131362901;
      View sectionOneBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneBinding == null) {
        break missingId;
      }
      ImageTextBinding binding_sectionOneBinding = ImageTextBinding.bind(sectionOneBinding);

      id = 2131362902;
      View sectionTwoBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoBinding == null) {
        break missingId;
      }
      ImageCardBinding binding_sectionTwoBinding = ImageCardBinding.bind(sectionTwoBinding);

      id = 2131362903;
      View sectionThreeBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeBinding == null) {
        break missingId;
      }
      ConstraintItemBinding binding_sectionThreeBinding = ConstraintItemBinding.bind(sectionThreeBinding);

      id = 2131362904;
      View sectionFourBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourBinding == null) {
        break missingId;
      }
      ButtonRecyclerBinding binding_sectionFourBinding = ButtonRecyclerBinding.bind(sectionFourBinding);

      id = 2131362905;
      View sectionFiveBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveBinding == null) {
        break missingId;
      }
      ImageTextBinding2 binding_sectionFiveBinding = ImageTextBinding2.bind(sectionFiveBinding);

      id = 2131362910;
      View sectionSixBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixBinding == null) {
        break missingId;
      }
      ButtonItemBinding binding_sectionSixBinding = ButtonItemBinding.bind(sectionSixBinding);

      id = 2131362912;
      View sectionSevenBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenBinding == null) {
        break missingId;
      }
      LottieListBinding binding_sectionSevenBinding = LottieListBinding.bind(sectionSevenBinding);

      id = 2131362913;
      View sectionEightBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightBinding == null) {
        break missingId;
      }
      SettingsItemBinding binding_sectionEightBinding = SettingsItemBinding.bind(sectionEightBinding);

      id = 2131362914;
      View sectionNineBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionNineBinding == null) {
        break missingId;
      }
      DetailCardBinding binding_sectionNineBinding = DetailCardBinding.bind(sectionNineBinding);

      id = 2131362915;
      View sectionTenBinding = ViewBindings.findChildViewById(rootView, id);
      if (sectionTenBinding == null) {
        break missingId;
      }
      ImagesTextBinding binding_sectionTenBinding = ImagesTextBinding.bind(sectionTenBinding);

      id = 2131362998;
      // Lookups return View, and each cast assumes the view with that id has the declared type. A
      // different type ends bind with a ClassCastException instead of the missing-id error.
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = 2131362999;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = 2131363042;
      ImageView iconCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = 2131363375;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363404;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363523;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363946;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363974;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131364217;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364406;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131364407;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131364408;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131364409;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = 2131364410;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = 2131364411;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = 2131364506;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed as rootLayout,
      // so rootLayout and containerLayout hold the same object.
      return new HomeScreenBinding2((ConstraintLayout) rootView, appBarLayout, coordinatorLayout,
          contentLayout, containerLayout, binding_headerBinding, binding_sectionOneBinding,
          binding_sectionTwoBinding, binding_sectionThreeBinding, binding_sectionFourBinding,
          binding_sectionFiveBinding, binding_sectionSixBinding, binding_sectionSevenBinding,
          binding_sectionEightBinding, binding_sectionNineBinding, binding_sectionTenBinding,
          iconStart, iconEnd, iconCenter, scrollView, animationView, headerLayout, toolbar,
          collapsingToolbar, titleText, dividerOne, dividerTwo, dividerThree, dividerFour,
          dividerFive, dividerSix, viewPager);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, which matches the non-null fields, and
    // the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

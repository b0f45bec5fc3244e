/*
 * Holds typed references to the views of an app-bar layout whose root is an AppBarLayout and which
 * contains an image, a top RelativeLayout, a toolbar, a collapsing toolbar and a ViewPager. Both
 * inflate overloads end in bind, which looks up each child by id and builds a holder whose fields
 * never change afterwards. getRoot hands back the root view to the caller. A lookup that finds
 * nothing stops binding at once and raises NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telsavel.android.gm21.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppBarPagerBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout linearTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapser;

  @NonNull
  public final ViewPager vpPager;

  public AppBarPagerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView image, @NonNull RelativeLayout linearTop, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarCollapser, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.image = image;
    this.linearTop = linearTop;
    this.toolbar = toolbar;
    this.toolbarCollapser = toolbarCollapser;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarPagerBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given view is not an AppBarLayout.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and id always
    // holds the id last tried. For example, if the toolbar is absent, id is R.id.toolbar when the
    // break runs, so the error names exactly that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearTop;
      RelativeLayout linearTop = ViewBindings.findChildViewById(rootView, R.id.linearTop);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_collapser;
      CollapsingToolbarLayout toolbarCollapser = ViewBindings.findChildViewById(rootView, R.id.toolbar_collapser);
      if (toolbarCollapser == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, R.id.vpPager);
      if (vpPager == null) {
        break missingId;
      }

      return new AppBarPagerBinding((AppBarLayout) rootView, appBar, image, linearTop, toolbar,
          toolbarCollapser, vpPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

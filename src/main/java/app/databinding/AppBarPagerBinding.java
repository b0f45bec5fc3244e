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

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Holds the views of one inflated tree rooted at an AppBarLayout. Every field is set once in the
 * constructor and never reassigned.
 */
public final class AppBarPagerBinding implements b_2 {
  @O_2
  public final AppBarLayout rootView;

  @O_2
  public final AppBarLayout appBar;

  @O_2
  public final ImageView image;

  @O_2
  public final RelativeLayout linearTop;

  @O_2
  public final Toolbar toolbar;

  @O_2
  public final CollapsingToolbarLayout toolbarCollapser;

  @O_2
  public final ViewPager vpPager;

  public AppBarPagerBinding(@O_2 AppBarLayout rootView, @O_2 AppBarLayout appBar,
      @O_2 ImageView image, @O_2 RelativeLayout linearTop, @O_2 Toolbar toolbar,
      @O_2 CollapsingToolbarLayout toolbarCollapser, @O_2 ViewPager vpPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.image = image;
    this.linearTop = linearTop;
    this.toolbar = toolbar;
    this.toolbarCollapser = toolbarCollapser;
    this.vpPager = vpPager;
  }

  @Override
  @O_2
  public AppBarLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AppBarPagerBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AppBarPagerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false makes inflate return the new root rather than the parent, so
    // bind receives the root. Attaching is done below.
    View root = inflater.inflate(2131558448, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AppBarPagerBinding bind(@O_2 View rootView) {
    // The root itself serves as appBar. A root of another type throws ClassCastException here,
    // before any lookup runs.
    AppBarLayout appBar = (AppBarLayout) rootView;

    // id always holds the view being looked up, so the message after the block names the first one
    // that came back null.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = c_2.a(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearTop;
      RelativeLayout linearTop = c_2.a(rootView, R.id.linearTop);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = c_2.a(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_collapser;
      CollapsingToolbarLayout toolbarCollapser = c_2.a(rootView, R.id.toolbar_collapser);
      if (toolbarCollapser == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = c_2.a(rootView, R.id.vpPager);
      if (vpPager == null) {
        break missingId;
      }

      return new AppBarPagerBinding((AppBarLayout) rootView, appBar, image, linearTop, toolbar,
          toolbarCollapser, vpPager);
    }
    // Reached only when a lookup broke out of the block. The successful path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

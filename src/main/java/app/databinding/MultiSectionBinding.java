/*
 * Gives typed access to a layout whose ConstraintLayout root holds two ConstraintLayout sections,
 * one RelativeLayout section, two images and four text views. bind looks up the nine children by
 * id in a fixed order. It either returns the filled binding or throws, naming the first child it
 * could not find. The inflate overloads inflate the layout detached and then call bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telsavel.android.gm21.R;

public final class MultiSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView footerView;

  /**
   * The parameter order differs from the field order: rootLayout comes after the three sections.
   * Callers must follow this parameter list, not the field declarations.
   */
  public MultiSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionOne, @NonNull ConstraintLayout sectionTwo,
      @NonNull RelativeLayout sectionThree, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView detailView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. A null parent with attachToParent true
    // fails on the next step.
    View root = inflater.inflate(R.layout.content_multi_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first lookup that returns null leaves the block with id set to that view's id. For
      // example, if all three sections exist but imageOne does not, id is R.id.imageOne and the
      // exception names it. In that case imageTwo and the later views are never checked.
      id = R.id.sectionOne;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      // There is no lookup here: the root doubles as rootLayout. The cast comes after the section
      // lookups, so a root that is not a ConstraintLayout throws only once all three sections have
      // been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The field titleView is filled from the id sectionTitleView, and subtitleView from
      // sectionSubtitleView, so these field names and ids do not match.
      id = R.id.sectionTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sectionSubtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object as rootLayout.
      return new MultiSectionBinding((ConstraintLayout) rootView, sectionOne, sectionTwo,
          sectionThree, rootLayout, imageOne, imageTwo, titleView, subtitleView, detailView,
          footerView);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

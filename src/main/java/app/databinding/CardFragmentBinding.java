/*
 * Gives typed access to a ConstraintLayout-rooted card layout containing a fragment container, a
 * MaterialCardView, an ImageView and a TextView. Callers either inflate it, optionally attaching
 * it to a parent, or bind an existing tree. Both paths go through bind, which looks up each child
 * by id, casts the root and fills the final fields. Binding fails fast with a NullPointerException
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.telsavel.android.gm21.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final MaterialCardView mapWidgetCard;

  @NonNull
  public final ImageView mapWidgetCardClose;

  @NonNull
  public final TextView txtNomDestination;

  public CardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment, @NonNull MaterialCardView mapWidgetCard,
      @NonNull ImageView mapWidgetCardClose, @NonNull TextView txtNomDestination) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.mapWidgetCard = mapWidgetCard;
    this.mapWidgetCardClose = mapWidgetCardClose;
    this.txtNomDestination = txtNomDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root pointing at the inflated
    // layout, not at the parent.
    View root = inflater.inflate(2131558746, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the view that was
    // missing. For example, a layout lacking mapWidgetCardClose throws naming that id even though
    // fragment and mapWidgetCard were found.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.mapWidgetCard;
      MaterialCardView mapWidgetCard = ViewBindings.findChildViewById(rootView, R.id.mapWidgetCard);
      if (mapWidgetCard == null) {
        break missingId;
      }

      id = R.id.mapWidgetCardClose;
      ImageView mapWidgetCardClose = ViewBindings.findChildViewById(rootView, R.id.mapWidgetCardClose);
      if (mapWidgetCardClose == null) {
        break missingId;
      }

      id = R.id.txtNomDestination;
      TextView txtNomDestination = ViewBindings.findChildViewById(rootView, R.id.txtNomDestination);
      if (txtNomDestination == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a ConstraintLayout or
      // this cast throws.
      return new CardFragmentBinding((ConstraintLayout) rootView, fragment, mapWidgetCard,
          mapWidgetCardClose, txtNomDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

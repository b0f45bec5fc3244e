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

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Fields are final and all non-null once bind returns. bind is the only path the inflate methods
 * use to build one.
 */
public final class CardFragmentBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final FragmentContainerView fragment;

  @O_2
  public final MaterialCardView mapWidgetCard;

  @O_2
  public final ImageView mapWidgetCardClose;

  @O_2
  public final TextView txtNomDestination;

  public CardFragmentBinding(@O_2 ConstraintLayout rootView,
      @O_2 FragmentContainerView fragment, @O_2 MaterialCardView mapWidgetCard,
      @O_2 ImageView mapWidgetCardClose, @O_2 TextView txtNomDestination) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.mapWidgetCard = mapWidgetCard;
    this.mapWidgetCardClose = mapWidgetCardClose;
    this.txtNomDestination = txtNomDestination;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static CardFragmentBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static CardFragmentBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root. With true it would return the parent, and bind
    // would search under it and cast it as the root.
    View root = inflater.inflate(2131558746, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CardFragmentBinding bind(@O_2 View rootView) {
    // Holds the id of the lookup in progress, so the resource name in the exception points at the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = c_2.a(rootView, R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.mapWidgetCard;
      MaterialCardView mapWidgetCard = c_2.a(rootView, R.id.mapWidgetCard);
      if (mapWidgetCard == null) {
        break missingId;
      }

      id = R.id.mapWidgetCardClose;
      ImageView mapWidgetCardClose = c_2.a(rootView, R.id.mapWidgetCardClose);
      if (mapWidgetCardClose == null) {
        break missingId;
      }

      id = R.id.txtNomDestination;
      TextView txtNomDestination = c_2.a(rootView, R.id.txtNomDestination);
      if (txtNomDestination == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null.
      return new CardFragmentBinding((ConstraintLayout) rootView, fragment, mapWidgetCard,
          mapWidgetCardClose, txtNomDestination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

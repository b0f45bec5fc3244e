/*
 * Binds a layout whose FrameLayout root wraps one MaskedCardView. inflate creates the layout
 * detached, optionally adds it to root, and binds the new view. bind requires the masked_card_view
 * child, throwing a NullPointerException with its resource name if it is absent, and then casts
 * the root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.view.MaskedCardView;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/masked_card.xml}
 */
public final class MaskedCardBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final MaskedCardView maskedCard;

  public MaskedCardBinding(@NonNull FrameLayout rootView, @NonNull MaskedCardView maskedCard) {
    this.rootView = rootView;
    this.maskedCard = maskedCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaskedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaskedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated without attaching so the returned view is the FrameLayout root that
    // bind casts.
    View rootView = inflater.inflate(R.layout.masked_card, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, since addView is called on it.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static MaskedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. Its absence is the one case that reaches the missing-id exception
      // below.
      id = R.id.masked_card_view;
      MaskedCardView maskedCard = ViewBindings.findChildViewById(rootView, id);
      if (maskedCard == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a wrong root type shows up as
      // ClassCastException.
      return new MaskedCardBinding((FrameLayout) rootView, maskedCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to one layout's root ConstraintLayout and five of its child views, each
 * looked up once by id. Callers either inflate, which inflates the layout and then binds it, or
 * call bind on a view that is already inflated. bind is the one place where the lookups and the
 * missing-view error happen, and the final fields never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTop;

  public CardButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull CardView card, @NonNull ImageView image, @NonNull View separator,
      @NonNull View separatorTop) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.image = image;
    this.separator = separator;
    this.separatorTop = separatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself below, so bind receives the inflated
    // root rather than the parent that an attaching inflate would return. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(2131558839, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup searches only rootView's descendants, never rootView itself, and the first null
    // jumps past the return. For example, if the button is found but the card is not, id still
    // holds the card's id when the block exits, and that resource name goes into the message.
    missingId: {
      id = 2131362171;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362457;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362982;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363642;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363643;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new CardButtonBinding((ConstraintLayout) rootView, actionButton, card, image,
          separator, separatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

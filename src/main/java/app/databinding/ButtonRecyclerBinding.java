/*
 * Binds a ConstraintLayout-rooted layout holding a button, a LinearLayout, a RecyclerView and a
 * TextView into one holder of final fields. The inflate overloads create the view tree and pass
 * its root to bind, which resolves the four children by id in a fixed order and casts the root.
 * The first child not found ends binding with a NullPointerException carrying that child's
 * resource name. A caller therefore gets either every field filled or no object at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavel.android.gm21.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ButtonRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button reseauButton;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RecyclerView reseauRecycler;

  @NonNull
  public final TextView textVueTelephone;

  public ButtonRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull Button reseauButton,
      @NonNull LinearLayout frameLayout, @NonNull RecyclerView reseauRecycler,
      @NonNull TextView textVueTelephone) {
    this.rootView = rootView;
    this.reseauButton = reseauButton;
    this.frameLayout = frameLayout;
    this.reseauRecycler = reseauRecycler;
    this.textVueTelephone = textVueTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens on the next line
    // so that bind still sees this root.
    View root = inflater.inflate(2131558668, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button, frame, recycler, text. If two views are missing, the message
    // names whichever comes first in that order.
    missingId: {
      id = R.id.reseauButton;
      Button reseauButton = ViewBindings.findChildViewById(rootView, R.id.reseauButton);
      if (reseauButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.reseauRecycler;
      RecyclerView reseauRecycler = ViewBindings.findChildViewById(rootView, R.id.reseauRecycler);
      if (reseauRecycler == null) {
        break missingId;
      }

      id = R.id.textVueTelephone;
      TextView textVueTelephone = ViewBindings.findChildViewById(rootView, R.id.textVueTelephone);
      if (textVueTelephone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ButtonRecyclerBinding((ConstraintLayout) rootView, reseauButton, frameLayout,
          reseauRecycler, textVueTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

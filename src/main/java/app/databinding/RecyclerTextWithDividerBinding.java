/*
 * Plain view binding for a layout with a root ConstraintLayout, a KeyboardDismissingRecyclerView,
 * a TextView and a divider View. inflate creates the tree and hands it to bind. bind looks up the
 * three children by id in a fixed order and throws with the resource name of the first one it
 * cannot find. It keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTextWithDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KeyboardDismissingRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  public RecyclerTextWithDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardDismissingRecyclerView recyclerView, @NonNull TextView textView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind casts to
    // ConstraintLayout. Attaching is done by hand just after.
    View root = inflater.inflate(2131558736, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextWithDividerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    missingId: {
      // The lookups run in order, and the first null stops the search, so only one missing id is
      // reported even if several are absent.
      id = 2131363576;
      KeyboardDismissingRecyclerView recyclerView = (KeyboardDismissingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364384;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364474;
      // The divider is looked up as a plain View, so a view of any type that has this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a ConstraintLayout, or the cast
      // throws.
      return new RecyclerTextWithDividerBinding((ConstraintLayout) rootView, recyclerView,
          textView, divider);
    }
    // Builds the error message from the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

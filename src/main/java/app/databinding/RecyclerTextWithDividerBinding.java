package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

/**
 * Like RecyclerTextBinding with an extra divider view. All three children are required.
 */
public final class RecyclerTextWithDividerBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootView;

  @m.O_2
  public final KeyboardDismissingRecyclerView recyclerView;

  @m.O_2
  public final TextView textView;

  @m.O_2
  public final View divider;

  public RecyclerTextWithDividerBinding(@m.O_2 ConstraintLayout rootView,
      @m.O_2 KeyboardDismissingRecyclerView recyclerView, @m.O_2 TextView textView,
      @m.O_2 View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m.O_2
  public static RecyclerTextWithDividerBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static RecyclerTextWithDividerBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view, not parent. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558736, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static RecyclerTextWithDividerBinding bind(@m.O_2 View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // Ids are checked in order, so only the first missing one is reported. The divider is fetched
    // as a plain View, so any view type with that id passes.
    missingId: {
      id = 2131363576;
      KeyboardDismissingRecyclerView recyclerView = (KeyboardDismissingRecyclerView) F6.c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364384;
      TextView textView = (TextView) F6.c_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364474;
      View divider = F6.c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerTextWithDividerBinding((ConstraintLayout) rootView, recyclerView,
          textView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

/**
 * Holds the layout root and two children, which bind looks up one by one.
 */
public final class RecyclerTextBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootView;

  @m.O_2
  public final KeyboardDismissingRecyclerView recyclerView;

  @m.O_2
  public final TextView textView;

  public RecyclerTextBinding(@m.O_2 ConstraintLayout rootView,
      @m.O_2 KeyboardDismissingRecyclerView recyclerView, @m.O_2 TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m.O_2
  public static RecyclerTextBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static RecyclerTextBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view rather than parent, and attaching
    // happens below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558735, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static RecyclerTextBinding bind(@m.O_2 View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // Ids are checked in order, so only the first missing view is reported.
    missingId: {
      id = 2131363566;
      KeyboardDismissingRecyclerView recyclerView = (KeyboardDismissingRecyclerView) F6.c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364352;
      TextView textView = (TextView) F6.c_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerTextBinding((ConstraintLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

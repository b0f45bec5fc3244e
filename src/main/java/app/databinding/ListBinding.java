/*
 * Binds a layout whose ConstraintLayout root contains a required RecyclerView. The root serves as
 * both rootView and contentLayout, so those two fields hold the same object. bind throws a
 * NullPointerException naming the id when the RecyclerView is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(2131558643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    ConstraintLayout contentLayout;
    // The content layout is the root itself, not a looked-up child; a root of another type throws
    // ClassCastException here.
    contentLayout = (ConstraintLayout) rootView;

    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131363569);
    if (recyclerView == null) {
      String resourceName = rootView.getResources().getResourceName(2131363569);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is passed twice, once for each layout field.
    return new ListBinding(contentLayout, contentLayout, recyclerView);
  }
}

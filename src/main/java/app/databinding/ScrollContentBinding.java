/*
 * Maps a scrolling layout's views into five slots and hands them, together with an optional
 * included toolbar binding, to the scroll superclass. Pending-rebind state is a single flag word
 * guarded by the instance lock. invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ScrollContentBinding extends BaseScrollBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mRoot;

  public long mMDirtyFlags = -1L;

  static {
    // SearchFormBinding uses this same id for its included toolbar, which is also bound with
    // ToolbarBinding3.
    sViewsWithIds.put(2131362917, 1);
    sViewsWithIds.put(2131363319, 2);
    sViewsWithIds.put(2131363150, 3);
    sViewsWithIds.put(2131364091, 4);
  }

  public ScrollContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  public ScrollContentBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 1 may be null when the included view is absent; then no nested binding is created and
    // null is passed. The other slots are cast directly.
    super(component, root, 0,
        bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null,
        (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (TextView) bindings[4]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mMDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mMDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, and the constructor's call here also schedules the
      // first rebind.
      mMDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object varBinder) {
    // Reports any variable id as handled without storing a value.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object dataBinding, int localFieldId) {
    switch (index) {
      default:
        return false;
    }
  }
}

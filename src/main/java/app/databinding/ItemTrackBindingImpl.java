/*
 * Builds the track item binding, which has no variables. mapBindings fills a fourteen-slot array
 * with the root in slot 0 and thirteen views found by id. The constructor casts the slots to the
 * widget types that ItemTrackBinding expects, except slot 1: that slot is passed to
 * ToolbarBinding3.bind so the included layout gets its own binding. The dirty flag only records
 * whether a rebind is pending, and executeBindings writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTrackBindingImpl extends ItemTrackBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 13 are each used once. For example, id 2131362917 goes to slot 1, the root of the
   * included layout, and id 2131364229 goes to slot 13, which the constructor passes as titleText.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(2131362917, 1);
    sViewsWithIds.put(2131364215, 2);
    sViewsWithIds.put(2131362381, 3);
    sViewsWithIds.put(2131364234, 4);
    sViewsWithIds.put(2131363024, 5);
    sViewsWithIds.put(2131362384, 6);
    sViewsWithIds.put(2131364237, 7);
    sViewsWithIds.put(2131363067, 8);
    sViewsWithIds.put(2131362382, 9);
    sViewsWithIds.put(2131364236, 10);
    sViewsWithIds.put(2131363045, 11);
    sViewsWithIds.put(2131362380, 12);
    sViewsWithIds.put(2131364229, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root in slot 0 plus the thirteen views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If mapping did not find slot 1, playlistInclude is null instead of a ToolbarBinding3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , bindings[1] != null ? app.databinding.ToolbarBinding3.bind((android.view.View) bindings[1]) : null
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the inflated root. Its tag is cleared, and then setRootTag records this binding on
    // the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the all-bits-set initial flag with 1 and requests a first pass. That pass only
    // clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // The flag is set under the lock before requestRebind, so hasPendingBindings stays true until
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds a binding for a layout with twenty view slots. It wraps four included layouts in their
 * own bindings and passes everything to the superclass constructor in that constructor's parameter
 * order. After construction it clears leftover view tags and marks the binding dirty. The
 * remaining methods only track that single dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchFormBinding extends BaseMainScreenBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mRoot;

  public long mMDirtyFlags = -1L;

  static {
    // Ids map to slots 4 to 19. Slots 0 to 3 are filled from view tags by mapBindings, so they
    // have no entry here.
    sViewsWithIds.put(2131362917, 4);
    sViewsWithIds.put(2131363082, 5);
    sViewsWithIds.put(2131363083, 6);
    sViewsWithIds.put(2131363084, 7);
    sViewsWithIds.put(2131363518, 8);
    sViewsWithIds.put(2131362878, 9);
    sViewsWithIds.put(2131364315, 10);
    sViewsWithIds.put(2131363308, 11);
    sViewsWithIds.put(2131363504, 12);
    sViewsWithIds.put(2131364304, 13);
    sViewsWithIds.put(2131363552, 14);
    sViewsWithIds.put(2131364305, 15);
    sViewsWithIds.put(2131363559, 16);
    sViewsWithIds.put(2131363151, 17);
    sViewsWithIds.put(2131363133, 18);
    sViewsWithIds.put(2131363132, 19);
  }

  public SearchFormBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 20, sIncludes, sViewsWithIds));
  }

  public SearchFormBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 4 to 7 become nested bindings only when their view exists, otherwise null. Slot order
    // and argument order differ: for example, slot 9 comes first and slot 19 comes before slot 18.
    super(component, root, 0, (ImageView) bindings[9],
        bindings[4] != null ? ToolbarBinding3.bind((View) bindings[4]) : null,
        bindings[5] != null ? CardSearchBinding.bind((View) bindings[5]) : null,
        bindings[6] != null ? RecyclerTextBinding.bind((View) bindings[6]) : null,
        bindings[7] != null ? RecyclerTextWithDividerBinding.bind((View) bindings[7]) : null,
        (LinearLayout) bindings[17], (TextView) bindings[19], (TextView) bindings[18],
        (NestedScrollView) bindings[11], (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[12], (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[8], (RelativeLayout) bindings[1],
        (KeyboardDismissingRecyclerView) bindings[14], (KeyboardDismissingRecyclerView) bindings[16],
        (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[10]);
    this.mRoot = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and on three superclass views once mapBindings has read them.
    this.mRoot.setTag(null);
    this.topRow.setTag(null);
    this.bottomRow.setTag(null);
    this.overlay.setTag(null);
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
      // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
      mMDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object varBinder) {
    // Accepts any variable id without storing a value.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object dataBinding, int localFieldId) {
    // There are no observed fields, so every change notification is reported as unhandled.
    switch (index) {
      default:
        return false;
    }
  }
}

/*
 * Concrete binding for the two-image layout: it maps four views into slots, passes them to the
 * superclass and accepts the label variable. Dirty state lives in mMDirtyFlags, which
 * invalidateAll sets to a nonzero value and executeBindings clears, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ImagePairBinding extends ImagePairBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mMDirtyFlags = -1L;

  static {
    // Slot 0 is the tagged root container, and slots 1 to 3 come from these ids.
    sViewsWithIds.put(2131362864, 1);
    sViewsWithIds.put(2131363495, 2);
    sViewsWithIds.put(2131362865, 3);
  }

  public ImagePairBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  public ImagePairBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 0 becomes firstContainer, so clearing its tag below clears the root view's tag.
    super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
        (RelativeLayout) bindings[0], (RelativeLayout) bindings[2]);
    this.firstContainer.setTag(null);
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
      mMDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object varBinder) {
    // Id 10 is the label variable. A non-String value throws ClassCastException, and any other id
    // returns false.
    if (10 == localFieldId) {
      this.setLabel((String) varBinder);
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int index, Object dataBinding, int localFieldId) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public void setLabel(@Nullable String label) {
    // Only stores the value; it neither changes mMDirtyFlags nor calls requestRebind.
    this.label = label;
  }
}

/*
 * Binds a layout's six id-mapped views onto the button-panel superclass and tracks only whether a
 * rebind is pending. The constructor maps the view tree, hands the views up and then marks
 * everything dirty. The flag methods below share mMDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailsBinding extends BaseButtonPanelBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mMainLayout;

  public long mMDirtyFlags = -1L;

  static {
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is not
    // listed because it holds the tagged root layout.
    sViewsWithIds.put(2131364213, 1);
    sViewsWithIds.put(2131364013, 2);
    sViewsWithIds.put(2131364012, 3);
    sViewsWithIds.put(2131362149, 4);
    sViewsWithIds.put(2131362148, 5);
    sViewsWithIds.put(2131362984, 6);
  }

  public DetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  public DetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 5 goes first and
    // slot 1 last.
    super(component, root, 0, (Button) bindings[5], (Button) bindings[4], (ImageView) bindings[6],
        (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.mMainLayout = (ConstraintLayout) bindings[0];
    this.mMainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is copied into views here; clearing the flag is what makes hasPendingBindings
      // report false afterwards.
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
    // There are no observed fields, so every change notification is reported as unhandled.
    switch (index) {
      default:
        return false;
    }
  }
}

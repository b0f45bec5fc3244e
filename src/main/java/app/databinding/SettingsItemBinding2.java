/*
 * Binds a layout rooted in a ConstraintLayout through PlanDetailsBinding. mapBindings scans the
 * view tree once into a 10-slot array using the static ID table, and the three-argument
 * constructor casts an ImageView and eight TextViews out of it. No variables or observable fields
 * are bound. State is limited to a dirty-flag word under the instance lock, set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding2 extends PlanDetailsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  // View IDs mapped to their index in the bindings array
  static {
    // IDs map to slots 1 through 9, each once, and slot 0 is the root.
    sViewsWithIds.put(2131364043, 1);
    sViewsWithIds.put(2131362858, 2);
    sViewsWithIds.put(2131364064, 3);
    sViewsWithIds.put(2131364065, 4);
    sViewsWithIds.put(2131364225, 5);
    sViewsWithIds.put(2131364226, 6);
    sViewsWithIds.put(2131364223, 7);
    sViewsWithIds.put(2131364224, 8);
    sViewsWithIds.put(2131364044, 9);
  }

  public SettingsItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
    // 10 is the highest index, 9, plus the root slot. It must grow along with the table.
    this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
  }

  public SettingsItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // Slots 1 to 9 are each read once, in PlanDetailsBinding's parameter order. Swapping two
    // TextView arguments would compile and silently swap the views.
    super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    // Sets the flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag. hasPendingBindings reports it until executeBindings clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variableId without storing anything or touching the flags.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Does no view updates and only clears the flags.
      mDirtyFlags = 0L;
    }
  }
}

/*
 * Binds a form layout rooted in a LinearLayout. mapBindings scans the view tree once into a
 * 32-slot array indexed by the static ID table, and the three-argument constructor hands the typed
 * views to SignUpFormBinding in that type's parameter order. No variables or observable fields are
 * bound. The binding's only state is a dirty-flag word under the instance lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormScreenBinding2 extends SignUpFormBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1. Every access is inside
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout root;

  // View IDs mapped to their index in the bindings array
  static {
    // IDs map to slots 1 through 31, each used once, with slot 0 reserved for the root
    // LinearLayout.
    sViewsWithIds.put(2131362710, 1);
    sViewsWithIds.put(2131363535, 2);
    sViewsWithIds.put(2131363598, 3);
    sViewsWithIds.put(2131363064, 4);
    sViewsWithIds.put(2131364227, 5);
    sViewsWithIds.put(2131364134, 6);
    sViewsWithIds.put(2131364136, 7);
    sViewsWithIds.put(2131363911, 8);
    sViewsWithIds.put(2131363899, 9);
    sViewsWithIds.put(2131363912, 10);
    sViewsWithIds.put(2131363900, 11);
    sViewsWithIds.put(2131363914, 12);
    sViewsWithIds.put(2131363902, 13);
    sViewsWithIds.put(2131363918, 14);
    sViewsWithIds.put(2131363906, 15);
    sViewsWithIds.put(2131363032, 16);
    sViewsWithIds.put(2131363892, 17);
    sViewsWithIds.put(2131363897, 18);
    sViewsWithIds.put(2131363913, 19);
    sViewsWithIds.put(2131363901, 20);
    sViewsWithIds.put(2131362410, 21);
    sViewsWithIds.put(2131364192, 22);
    sViewsWithIds.put(2131364057, 23);
    sViewsWithIds.put(2131363891, 24);
    sViewsWithIds.put(2131363896, 25);
    sViewsWithIds.put(2131364138, 26);
    sViewsWithIds.put(2131362177, 27);
    sViewsWithIds.put(2131363142, 28);
    sViewsWithIds.put(2131362255, 29);
    sViewsWithIds.put(2131364344, 30);
    sViewsWithIds.put(2131362176, 31);
  }

  public FormScreenBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
    // 32 is the highest table index, 31, plus the root's slot 0. Adding a view to the table means
    // raising this count.
    this(component, view, mapBindings(component, view, 32, sIncludes, sViewsWithIds));
  }

  public FormScreenBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // Every slot from 1 to 31 is consumed exactly once. Argument order follows SignUpFormBinding's
    // constructor, not slot order, so reordering either side silently swaps views of the same
    // type. A mismatched type throws ClassCastException.
    super(component, view, 0, (Button) bindings[31], (MaterialButton) bindings[27], (CheckBox) bindings[29], (FrameLayout) bindings[21], (Toolbar) bindings[1], (ImageView) bindings[16], (ImageView) bindings[4], (RelativeLayout) bindings[28], (RelativeLayout) bindings[2], (ScrollView) bindings[3], (TextInputLayout) bindings[24], (TextInputLayout) bindings[17], (TextInputEditText) bindings[25], (TextInputEditText) bindings[18], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[20], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextInputLayout) bindings[19], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[30]);
    this.root = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then attaches this binding to the view so it can
    // be retrieved from it.
    this.root.setTag(null);
    setRootTag(view);
    // Sets the dirty bit and schedules the first executeBindings.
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
        // Bit 1 is the only flag used. After construction this value marks the binding as pending
        // until executeBindings runs.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returning false means no observable-field change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing, so setting a variable never changes
    // the dirty flags.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Runs no binding expressions and only resets the flags to zero.
      mDirtyFlags = 0L;
    }
  }
}

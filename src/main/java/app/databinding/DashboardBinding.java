/*
 * Binds a dashboard layout whose root is a FrameLayout. The two-argument constructor walks the
 * view tree once through mapBindings, filling a 36-slot array by means of the ID-to-index table
 * built in the static block. The three-argument constructor casts those slots into the views
 * HomeCardsBinding expects. A dirty-flag word, read and written under the instance lock, records
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The view model, variable ID 9, is the only variable it accepts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.hotellist.HotelListHotels;

public class DashboardBinding extends HomeCardsBinding {
  /**
   * Null tells mapBindings there are no included layouts, so no nested bindings are created.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts as -1, every bit set, and the constructor's invalidateAll replaces it with 2. It is
   * only touched inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout root;

  // View IDs mapped to their index in the bindings array
  static {
    // Each ID maps to a distinct slot from 1 to 35. Slot 0 is left for the root, which is why
    // mapBindings is asked for 36 entries.
    sViewsWithIds.put(2131362291, 1);
    sViewsWithIds.put(2131364255, 2);
    sViewsWithIds.put(2131362306, 3);
    sViewsWithIds.put(2131362315, 4);
    sViewsWithIds.put(2131363498, 5);
    sViewsWithIds.put(2131362852, 6);
    sViewsWithIds.put(2131363497, 7);
    sViewsWithIds.put(2131364263, 8);
    sViewsWithIds.put(2131362317, 9);
    sViewsWithIds.put(2131362316, 10);
    sViewsWithIds.put(2131363205, 11);
    sViewsWithIds.put(2131363499, 12);
    sViewsWithIds.put(2131362866, 13);
    sViewsWithIds.put(2131363500, 14);
    sViewsWithIds.put(2131362867, 15);
    sViewsWithIds.put(2131363206, 16);
    sViewsWithIds.put(2131362868, 17);
    sViewsWithIds.put(2131363501, 18);
    sViewsWithIds.put(2131362869, 19);
    sViewsWithIds.put(2131364076, 20);
    sViewsWithIds.put(2131363074, 21);
    sViewsWithIds.put(2131364075, 22);
    sViewsWithIds.put(2131364316, 23);
    sViewsWithIds.put(2131364241, 24);
    sViewsWithIds.put(2131363130, 25);
    sViewsWithIds.put(2131364261, 26);
    sViewsWithIds.put(2131364269, 27);
    sViewsWithIds.put(2131362525, 28);
    sViewsWithIds.put(2131364260, 29);
    sViewsWithIds.put(2131362863, 30);
    sViewsWithIds.put(2131362526, 31);
    sViewsWithIds.put(2131364268, 32);
    sViewsWithIds.put(2131362873, 33);
    sViewsWithIds.put(2131362794, 34);
    sViewsWithIds.put(2131362790, 35);
  }

  public DashboardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    // The 36 here must stay one above the highest index in sViewsWithIds, or the largest slot
    // would fall outside the array.
    this(component, view, mapBindings(component, view, 36, sIncludes, sViewsWithIds));
  }

  public DashboardBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Every slot from 1 to 35 is read exactly once, in HomeCardsBinding's constructor parameter
    // order rather than slot order. A view of another class in any slot throws ClassCastException
    // here. A localFieldCount of 0 means no observable fields are tracked, which fits
    // onFieldChange returning false.
    super(component, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[9], (View) bindings[28], (View) bindings[31], (ImageView) bindings[35], (ImageView) bindings[34], (ImageButton) bindings[6], (ImageView) bindings[30], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[33], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (MaterialCardView) bindings[11], (MaterialCardView) bindings[16], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[12], (RelativeLayout) bindings[14], (RelativeLayout) bindings[18], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[24], (TextView) bindings[2], (TextView) bindings[29], (ImageView) bindings[26], (TextView) bindings[8], (TextView) bindings[32], (TextView) bindings[27], (TextView) bindings[23]);
    this.root = (FrameLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the view, so the binding
    // can later be found from the view.
    this.root.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and schedules the first executeBindings once construction is done.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1 if invalidateAll has not yet
      // run.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit 2. executeBindings zeroes the whole word regardless of which
        // bits are set.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ID 9 is accepted. Any other ID returns false so the caller knows this binding ignored
    // it. A non-null value that is not a HotelListHotels throws ClassCastException, while null
    // passes.
    if(9 == variableId) {
      setViewModel((HotelListHotels) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HotelListHotels viewModel) {
    // Writes the view-model field this class inherits from HomeCardsBinding. It neither sets a
    // dirty bit nor requests a rebind.
    this.viewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Evaluates no expressions. Clearing the flags is its whole effect, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }
}

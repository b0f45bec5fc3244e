/*
 * Builds a collapsing-header binding that extends CollapsingToolbarBinding3 and has no variables.
 * The constructor lets mapBindings collect nineteen slots: the root plus eighteen views found by
 * id. It casts each slot to its widget type and passes the results to the superclass in the order
 * that constructor expects. The widgets are an app bar, a collapsing toolbar layout, a toolbar,
 * four constraint layouts, a nested scroll view, two relative layouts, an image, a plain view and
 * six text views. As in the other bindings without variables, one dirty bit is set on invalidation
 * and cleared on execution, and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CollapsingHeaderBindingImpl extends CollapsingToolbarBinding3  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 18 are all used with no gaps. For example, id 2131362070 goes to slot 1, which
   * becomes the app bar (the first view argument), and id 2131364144 goes to slot 18, which
   * becomes the last text view argument. This is why mapBindings is asked for an array of 19.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(2131362070, 1);
    sViewsWithIds.put(2131363950, 2);
    sViewsWithIds.put(2131363960, 3);
    sViewsWithIds.put(2131362996, 4);
    sViewsWithIds.put(2131363968, 5);
    sViewsWithIds.put(2131363535, 6);
    sViewsWithIds.put(2131363635, 7);
    sViewsWithIds.put(2131363485, 8);
    sViewsWithIds.put(2131363962, 9);
    sViewsWithIds.put(2131363310, 10);
    sViewsWithIds.put(2131362308, 11);
    sViewsWithIds.put(2131364067, 12);
    sViewsWithIds.put(2131362344, 13);
    sViewsWithIds.put(2131364142, 14);
    sViewsWithIds.put(2131362288, 15);
    sViewsWithIds.put(2131363997, 16);
    sViewsWithIds.put(2131362346, 17);
    sViewsWithIds.put(2131364144, 18);
  }

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  public CollapsingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public CollapsingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast has to match the widget type in the layout. If it does not, a ClassCastException
    // is thrown here during construction instead of later when the field is used.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 always holds the inflated root, which here is the coordinator layout.
    this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootCoordinator.setTag(null);
    setRootTag(root);
    // This replaces the all-bits-set initial flag with 1 and requests a first pass, which only
    // clears the flag again.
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
    // requestRebind asks the library to run executeBindings later. The flag is written first,
    // inside the lock, so pending work is visible before that pass happens.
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
    // No view in this layout depends on a variable, so the pass does nothing except clear the
    // flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

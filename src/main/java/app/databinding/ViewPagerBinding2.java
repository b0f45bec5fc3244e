/*
 * Builds the concrete binding behind HomeScreenBinding: mapBindings collects the layout's views
 * into a twenty-slot array, the second constructor casts each slot and hands it to the parent
 * constructor, and dirtyFlags records whether a rebind is pending. executeBindings only clears
 * that flag, because no field here drives a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ViewPagerBinding2 extends HomeScreenBinding {
  /**
   * Null, so mapBindings reaches the included layouts as ordinary views by id; the constructor
   * then wraps each in its own binding class.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes =
      null;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here and are
   * filled by mapBindings without an id entry.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(2131362910, 2);
    viewsWithIds.put(2131362914, 3);
    viewsWithIds.put(2131362912, 4);
    viewsWithIds.put(2131362913, 5);
    viewsWithIds.put(2131362916, 6);
    viewsWithIds.put(2131362911, 7);
    viewsWithIds.put(2131362907, 8);
    viewsWithIds.put(2131362331, 9);
    viewsWithIds.put(2131362079, 10);
    viewsWithIds.put(2131363974, 11);
    viewsWithIds.put(2131363523, 12);
    viewsWithIds.put(2131364506, 13);
    viewsWithIds.put(2131363042, 14);
    viewsWithIds.put(2131363946, 15);
    viewsWithIds.put(2131362998, 16);
    viewsWithIds.put(2131362999, 17);
    viewsWithIds.put(2131364217, 18);
    viewsWithIds.put(2131363375, 19);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports pending work even before the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public ViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the array size and must exceed the largest slot in viewsWithIds, which is 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
  }

  public ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the local field count, so no observable fields are watched; slots 2 to 7 hold included
    // layouts, each wrapped only when present, so a missing include gives a null field rather than
    // an exception.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[10]
        , (CoordinatorLayout) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[8]
        , bindings[2] != null ? CardButtonBinding.bind((View) bindings[2]) : null
        , bindings[7] != null ? DetailRowsBinding.bind((View) bindings[7]) : null
        , bindings[4] != null ? LottieListBinding.bind((View) bindings[4]) : null
        , bindings[5] != null ? SettingsItemBinding.bind((View) bindings[5]) : null
        , bindings[3] != null ? DetailCardBinding.bind((View) bindings[3]) : null
        , bindings[6] != null ? ListItemBinding.bind((View) bindings[6]) : null
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[14]
        , (NestedScrollView) bindings[19]
        , (RelativeLayout) bindings[12]
        , (Toolbar) bindings[15]
        , (CollapsingToolbarLayout) bindings[11]
        , (TextView) bindings[18]
        , (ViewPager) bindings[13]
        );
    // Clears the tags left on the two views that were not found by id, then setRootTag links the
    // root to this binding.
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once the views are
    // in place.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock keeps this read consistent with writes made on other threads through invalidateAll
    // and executeBindings.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is ever set, since this binding tracks no variables that would need separate
      // bits.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, because there is nothing else to copy into the
      // views.
      dirtyFlags = 0L;
    }
  }
}

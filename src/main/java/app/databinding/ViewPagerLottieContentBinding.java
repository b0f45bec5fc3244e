/*
 * Concrete binding for the ViewPagerLottieBinding layout. It maps the root and six views that have
 * ids into a seven-slot array and hands them to the superclass in that class's parameter order.
 * Construction marks the binding dirty and requests a rebind. executeBindings sets no view values
 * and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telsavel.android.gm21.R;

public class ViewPagerLottieContentBinding extends ViewPagerLottieBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 6 go to these ids. Slot 0, the root, becomes container.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.pagerTitleView, 1);
    viewsWithIds.put(R.id.pagerSubtitleView, 2);
    viewsWithIds.put(R.id.primaryText, 3);
    viewsWithIds.put(R.id.secondaryText, 4);
    viewsWithIds.put(R.id.pager, 5);
    viewsWithIds.put(R.id.animationView, 6);
  }
  /**
   * Starts at -1 until invalidateAll sets it to 1 during construction. It is 0 once
   * executeBindings has run.
   */
  public long dirtyFlags = -1L;

  public ViewPagerLottieContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 7 is the root plus the six mapped ids, and it must grow with viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  public ViewPagerLottieContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6, the animation view, is passed second because the arguments follow the superclass
    // constructor's order, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // container is the root view from slot 0, so this clears the root's layout tag before
    // setRootTag records this binding on it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is a long, whose writes are not guaranteed atomic, so it is read and written only
      // under this lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

/*
 * Binds the dashboard layout. The one-argument constructor finds views by id and fills a six-slot
 * array. The three-argument constructor casts those slots and passes them to LottieComposeBinding.
 * No variables or observable fields are bound here, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear or test mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

public class AnimatedContainerBinding extends LottieComposeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.fragment_container, 2);
    sViewsWithIds.put(R.id.compose_view, 3);
    sViewsWithIds.put(R.id.frame_container, 4);
    sViewsWithIds.put(R.id.lottie_view, 5);
  }

  // Constructor
  public AnimatedContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 has no entry in sViewsWithIds. It receives the root, which the next constructor casts
    // to RelativeLayout and passes as contentLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AnimatedContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
    // contentLayout is the root here, so its tag is cleared before setRootTag stores this binding
    // on the root view.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Invalidating lowers the all-ones starting value to 1, which
        // still counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a rebind only marks the binding clean and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the button panel binding, which has no variables. The constructor lets mapBindings
 * collect eight slots, gives slots 1 to 7 to the ButtonPanelBinding fields and keeps slot 0 as the
 * root layout. The layout has no expressions, so the dirty flag only records whether a rebind was
 * requested: invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonPanelBindingImpl extends ButtonPanelBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each entry maps a view id to the array slot that mapBindings stores the view in. For example,
   * id 2131364239 goes to slot 1, which the constructor passes as labelFour. Slot 0 is kept for
   * the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their slots in the bindings array
  static {
    sViewsWithIds.put(2131364239, 1);
    sViewsWithIds.put(2131364238, 2);
    sViewsWithIds.put(2131362382, 3);
    sViewsWithIds.put(2131364236, 4);
    sViewsWithIds.put(2131362379, 5);
    sViewsWithIds.put(2131364230, 6);
    sViewsWithIds.put(2131362151, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the array: the root in slot 0 plus the seven views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag records this binding on the root view, so that later lookups from that view
    // resolve to this instance.
    setRootTag(root);
    // The field initializer sets every dirty bit, and this call then replaces them with 1 and asks
    // for a first binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has run once, because the
      // constructor's invalidateAll leaves the flag at 1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // The flag is set under the lock before the rebind is requested, so hasPendingBindings reports
    // true until the pass clears it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

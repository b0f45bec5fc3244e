/*
 * Concrete binding for the collapsing toolbar screen: it resolves each view into an indexed array
 * and passes the entries to the parent constructor. The binding has no variables. Its dirty-flag
 * bookkeeping only records whether a rebind is pending, and running the bindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {
   
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        // Maps view ids to slots in the bindings array; slot 0 is left for the root, which is why
        // the slots start at 1.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362077, 1);
        VIEW_ID_MAP.put(2131363959, 2);
        VIEW_ID_MAP.put(2131363960, 3);
        VIEW_ID_MAP.put(2131363061, 4);
        VIEW_ID_MAP.put(2131362174, 5);
        VIEW_ID_MAP.put(2131363967, 6);
        VIEW_ID_MAP.put(2131363535, 7);
        VIEW_ID_MAP.put(2131363640, 8);
        VIEW_ID_MAP.put(2131363482, 9);
        VIEW_ID_MAP.put(2131363962, 10);
        VIEW_ID_MAP.put(2131363316, 11);
        VIEW_ID_MAP.put(2131362371, 12);
        VIEW_ID_MAP.put(2131362370, 13);
        VIEW_ID_MAP.put(2131364381, 14);
        VIEW_ID_MAP.put(2131363574, 15);
    }

    public CollapsingToolbarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 16 matches slots 0 through 15: the root plus the fifteen mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
            // Marks one pending bit under the lock, then asks for a rebind outside it, so the lock
            // is not held across scheduling.
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero value, including the initial -1, counts as pending.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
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
      synchronized(this) {
          // Clearing the flags is the whole binding step here, since there are no variables to
          // push into views.
          dirtyFlags = 0x0l;
      }
    }

    public CollapsingToolbarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, becomes the coordinator layout; every other argument's index must
        // equal its slot in VIEW_ID_MAP, e.g. the app bar is slot 1 and the list slot 15.
        super(component, view, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.TextView) bindings[5], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.ImageView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[11], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.view.View) bindings[8], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14]);
        
        // Clears the root's tag before setRootTag stores this binding against the view.
        this.coordinatorLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

}

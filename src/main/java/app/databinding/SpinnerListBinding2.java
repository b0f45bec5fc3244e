/*
 * Concrete binding for a layout holding a Spinner, a TextView and a RecyclerView under a
 * ConstraintLayout root. The constructor maps the views once through sViewsWithIds, passes the
 * three children to SpinnerListBinding and keeps the root itself. A single dirty flag tracks
 * pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpinnerListBinding2 extends SpinnerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these three ids fill slots 1 to 3 and mapBindings is given an
        // array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363676, 1);
        sViewsWithIds.put(2131364146, 2);
        sViewsWithIds.put(2131363567, 3);
    }
    @NonNull
    public final ConstraintLayout constraintRoot;

    public SpinnerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    public SpinnerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the RecyclerView, slot 1 the Spinner and slot 2 the TextView, following
        // the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (Spinner) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root layout; its tag is cleared before setRootTag runs.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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

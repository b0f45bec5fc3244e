/*
 * Concrete binding for the RecyclerTextsBinding layout. It gathers the view tree into a seven-slot
 * array, passes the slots to the parent constructor in that constructor's argument order and keeps
 * the root ConstraintLayout. It tracks no variables or observable fields, so its rebind cycle only
 * sets and clears one dirty bit under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerTextsBindingImpl extends RecyclerTextsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these ids take slots 1 to 6. The view found for
        // incToolbar fills the parent's included field.
        sViewsWithIds.put(R.id.incToolbar, 1);
        sViewsWithIds.put(R.id.txtListEtUnitUnit, 2);
        sViewsWithIds.put(R.id.txtListEtUnitUnitPlus, 3);
        sViewsWithIds.put(R.id.txtListEtUniValue, 4);
        sViewsWithIds.put(R.id.txtListEtUnitOutUniValue, 5);
        sViewsWithIds.put(R.id.rc_tapers, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public RecyclerTextsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent; for example, slot 6 becomes rcTapers and slot 4
        // becomes txtListEtUniValue. Slot 1 is bound through ToolbarBinding3.bind only when it is
        // present; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The bit set above keeps hasPendingBindings true until that
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flag completes the rebind.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so changes never mark this binding dirty.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}

/*
 * Concrete binding for the layout declared by ExtendedRecyclerTextsBinding. It maps the view tree
 * into an array of views indexed by slot, hands the slots to the parent constructor and keeps the
 * root ConstraintLayout. With no variables and no observable fields, its rebind cycle only moves a
 * single dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Access to dirtyFlags is synchronized on the
 * instance.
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

public class ExtendedRecyclerTextsBindingImpl extends ExtendedRecyclerTextsBinding {

    /**
     * No included layouts are registered, so mapBindings finds the toolbar as a plain view by id
     * and puts it in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 holds the root, which is
        // why these slots run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incToolbar, 1);
        sViewsWithIds.put(R.id.txtlistlangvalval, 2);
        sViewsWithIds.put(R.id.txtlistlangvalengland, 3);
        sViewsWithIds.put(R.id.txtlistlangvalusa, 4);
        sViewsWithIds.put(R.id.txtlistlangvaltitle, 5);
        sViewsWithIds.put(R.id.txtlistlanglabel, 6);
        sViewsWithIds.put(R.id.txtlistlangvaldefault, 7);
        sViewsWithIds.put(R.id.recyclerLang, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ExtendedRecyclerTextsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExtendedRecyclerTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's argument order; for example, slot 8 becomes
        // recyclerLang and slot 2 becomes txtlistlangvalval. Slot 1 is wrapped through
        // ToolbarBinding3.bind only when it was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the data-binding runtime can retrieve
        // it from that view later.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and stands for any change.
                dirtyFlags = 0x1L;
        }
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
            // Reports every variable id as set without storing the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags is the whole rebind.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}

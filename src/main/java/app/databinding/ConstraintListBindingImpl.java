/*
 * Concrete binding for the three-section list layout. The first constructor fills a ten-slot array
 * from the id map, and the second casts the slots into the base fields. The rebind cycle only
 * toggles dirtyFlags, because executeBindings sets no view values and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ConstraintListBindingImpl extends ConstraintListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine entries fill slots 1 to 9; slot 0 is kept for the root, which needs no id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364324, 1);
        sViewsWithIds.put(2131364323, 2);
        sViewsWithIds.put(2131362360, 3);
        sViewsWithIds.put(2131364363, 4);
        sViewsWithIds.put(2131362364, 5);
        sViewsWithIds.put(2131364366, 6);
        sViewsWithIds.put(2131364365, 7);
        sViewsWithIds.put(2131362888, 8);
        sViewsWithIds.put(2131363568, 9);
    }

    // pending rebind flags; zero once the bindings have been executed
    public long dirtyFlags = -1L;

    public ConstraintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ConstraintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: titleText takes slot 2 and subtitleText takes slot 1, for
        // example. Each cast must match the view that the map placed at that index.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // layoutTop is the root (slot 0); its mapping tag is cleared before setRootTag stores this
        // binding on it.
        this.layoutTop.setTag(null);
        setRootTag(root);
        // Starts with all work pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 under the lock marks work pending; requestRebind then schedules the
                // pass that clears it.
                dirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

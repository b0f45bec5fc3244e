/*
 * Binds a layout made of a root ConstraintLayout and a RecyclerView, with no data-bound variables.
 * mapBindings fills a two-slot array, finding slot 1 through sViewsWithIds, and the constructor
 * hands both slots to ListPageBinding. executeBindings only clears the dirty flags, so a rebind
 * changes no view. setVariable reports success for any id while storing nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListContentBinding extends ListPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363560, 1);
    }

    public ListContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 2 is the array size: slot 0 is the root and slot 1 the RecyclerView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableNumber, Object object, int bindingIndex) {
        return false;
    }

    public ListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // Set to -1, then replaced by invalidateAll's 1, so hasPendingBindings stays true until
        // the first executeBindings.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without checking the id or storing the value, so setting any variable
        // appears to succeed.
        return true;
    }
}

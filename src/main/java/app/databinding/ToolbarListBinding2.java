/*
 * Binds a toolbar-and-list layout that has no data-bound variables. mapBindings fills a seven-slot
 * array: slots 1 to 6 are found through sViewsWithIds, and slot 0 is the root. The second
 * constructor passes slots 1 to 6 to ToolbarListBinding and keeps the root ConstraintLayout
 * itself. executeBindings only resets the dirty flags, so no view changes on a rebind, and
 * setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ToolbarListBinding2 extends ToolbarListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Slot 0 of the bindings array. Its tag is cleared in the constructor so that the root carries
     * only the tag setRootTag sets.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363960, 1);
        sparseIntArray.put(2131363535, 2);
        sparseIntArray.put(2131364216, 3);
        sparseIntArray.put(2131362144, 4);
        sparseIntArray.put(2131364214, 5);
        sparseIntArray.put(2131363551, 6);
    }

    public ToolbarListBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 is the array size, matching the highest slot index of 6 plus the root at 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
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

    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must follow the parent constructor: 4 button, 2 frame, 6 list, 1
        // toolbar, then 5 and 3 for the two text views.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (FrameLayout) bindings[2], (RecyclerView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        // Overwritten with 1 by invalidateAll below, so hasPendingBindings stays true until the
        // first executeBindings.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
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

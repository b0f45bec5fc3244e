/*
 * Wraps an already inflated layout in a data binding that has no variables and no observed fields.
 * The one-argument constructor asks ViewDataBinding.mapBindings to collect the views into a
 * seven-slot array. The array constructor then hands slots 1 to 6 to the supertype and keeps slot
 * 0 as the root layout. Rebinding only sets and clears a dirty flag, so no view is ever updated
 * from data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerBinding extends StatusTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // Keys are view IDs and values are slots in the bindings array; slot 0 is left for the
        // root, so these IDs fill slots 1 to 6.
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131364015, 2);
        sViewsWithIds.put(2131364016, 3);
        sViewsWithIds.put(2131364047, 4);
        sViewsWithIds.put(2131364048, 5);
        sViewsWithIds.put(2131364132, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must cover the highest slot in sViewsWithIds, which is 6, plus the root
        // at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be empty, in which case null is passed up instead of a bound included layout.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? ToolbarBinding3.bind((View) bindings[1]) : null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int vi, @Nullable Object i) {
        // Reports every variable id as handled while storing nothing.
        boolean j = true;
        return j;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int vi, Object i, int k) {
        return false;
    }
}

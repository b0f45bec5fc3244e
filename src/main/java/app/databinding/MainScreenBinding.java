/*
 * Binds a screen layout that has no variables. The one-argument constructor maps the inflated
 * views into a 25-slot array, and the array constructor passes all 25 of them, cast to their
 * widget types, to the supertype. No field is observed and no data flows into the views.
 * invalidateAll, executeBindings and hasPendingBindings only raise, clear and test a single dirty
 * flag, so a rebind changes nothing visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainScreenBinding extends HotelSearchTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds  =new SparseIntArray();
    static {
        // Each view ID maps to its slot in the bindings array. Slots run from 1 to 24, with slot 0
        // kept for the root, which is why mapBindings is asked for 25.
        sViewsWithIds.put(2131362072, 1);
        sViewsWithIds.put(2131363952, 2);
        sViewsWithIds.put(2131363960, 3);
        sViewsWithIds.put(2131363017, 4);
        sViewsWithIds.put(2131363506, 5);
        sViewsWithIds.put(2131363018, 6);
        sViewsWithIds.put(2131362165, 7);
        sViewsWithIds.put(2131363968, 8);
        sViewsWithIds.put(2131364457, 9);
        sViewsWithIds.put(2131363535, 10);
        sViewsWithIds.put(2131363636, 11);
        sViewsWithIds.put(2131363507, 12);
        sViewsWithIds.put(2131363962, 13);
        sViewsWithIds.put(2131363311, 14);
        sViewsWithIds.put(2131362324, 15);
        sViewsWithIds.put(2131362325, 16);
        sViewsWithIds.put(2131364309, 17);
        sViewsWithIds.put(2131364308, 18);
        sViewsWithIds.put(2131363928, 19);
        sViewsWithIds.put(2131364501, 20);
        sViewsWithIds.put(2131362323, 21);
        sViewsWithIds.put(2131364307, 22);
        sViewsWithIds.put(2131364306, 23);
        sViewsWithIds.put(2131362876, 24);
    }

    /**
     * Every bit is set at construction, so a pending rebind is reported until executeBindings
     * clears it; the constructor's invalidateAll then narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the supertype's parameter order, not slot order. For example, slot 7, a
        // TextView, comes second, and slot 0, the CoordinatorLayout root, comes third. Moving an
        // ID to another slot above means moving its cast here too, or the wrong view is passed or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[11]
                , (com.google.android.material.tabs.TabLayout) bindings[19]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[9]
                , (com.telsavel.android.gm21.ui.custom.NonSwipeableViewPager) bindings[20]
        );
        // Only the coordinator's tag is cleared here, after mapping; setRootTag then links the
        // root view to this binding so it can be looked up from the view.
        this.coordinator.setTag(null);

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
        // Every variable id is reported as handled, though nothing is stored, and onFieldChange
        // likewise never reports a change.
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

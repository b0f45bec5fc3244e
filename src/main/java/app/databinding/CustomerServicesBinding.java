/*
 * Concrete binding for the collapsing-toolbar screen. The static tables tell
 * ViewDataBinding.mapBindings where each view lands in a 13-slot array. The constructor hands
 * those slots to AbstractCollapsingBinding and keeps the root and the inner container itself. One
 * included layout is tracked as observable local field 0: a change in it sets dirty bit 0x1, while
 * invalidateAll sets 0x2 and cascades to the included binding. No variables exist, so
 * executeBindings only clears the flags and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CustomerServicesBinding extends AbstractCollapsingBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
            public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the ConstraintLayout and slot 2 the included binding, which
        // sits inside slot 1 per setIncludes. Slots 3 to 12 come from sViewsWithIds, giving the
        // count of 13 that mapBindings also receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"fragment_customer_services_hotel"},
            new int[] {2},
            new int[] {2131558601});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362069, 3);
        sViewsWithIds.put(2131363950, 4);
        sViewsWithIds.put(2131363960, 5);
        sViewsWithIds.put(2131362996, 6);
        sViewsWithIds.put(2131363968, 7);
        sViewsWithIds.put(2131363535, 8);
        sViewsWithIds.put(2131363635, 9);
        sViewsWithIds.put(2131363485, 10);
        sViewsWithIds.put(2131363962, 11);
        sViewsWithIds.put(2131363310, 12);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    public long mDirtyFlags = -0x1L;

    public CustomerServicesBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CustomerServicesBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Local field count 1 reserves observable slot 0, the one onFieldChange handles for the
        // included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (app.databinding.PlanDetailsBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange through
        // local field 0.
        setContainedBinding(this.customerServices);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        customerServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; both arguments are ignored and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomerServices((app.databinding.PlanDetailsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCustomerServices(app.databinding.PlanDetailsBinding CustomerServices, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells ViewDataBinding the change matters, so it schedules a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change it raises meanwhile
            // sets 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customerServices);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): customerServices
        flag 1 (0x2L): null
    flag mapping end*/
}

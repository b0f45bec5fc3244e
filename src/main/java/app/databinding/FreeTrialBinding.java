/*
 * Binds a layout whose root ConstraintLayout includes one child binding layout and two views found
 * by id, and hands almost all binding work to that included binding. The constructor maps four
 * views, wraps them in child bindings, registers the included one as contained and marks
 * everything dirty. After that, a change reported by the included binding sets a dirty bit, and
 * executeBindings clears the bits and runs the included binding's pending bindings. Lifecycle
 * owner, pending checks and invalidation are also passed down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FreeTrialBinding extends HomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the included binding and bit 2 marks a full invalidation.
     * Starting at -1 sets every bit until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FreeTrialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 1 only for field id 0. Any other id leaves the flags untouched and returns false,
     * so no rebind is scheduled.
     */
    public final boolean onChangeViewModel(DialogFormBinding dialogFormBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.profileBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has its
     * own, so callers wait for both.
     */
    @Override // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.profileBinding.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DialogFormBinding) obj, fieldId);
    }

    @Override // ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.profileBinding);
    }

    static {
        sIncludes.setIncludes(0, new String[]{"fragment_tablet_plus_free_trial"}, new int[]{3}, new int[]{2131558655});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362917, 1);
        sparseIntArray.put(2131362909, 2);
    }

    public FreeTrialBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 3 holds the included binding. Slots 2 and 1 are raw views that are wrapped only
        // when present, so a missing one reaches the superclass as null.
        super(bindingComponent, view, 1, (DialogFormBinding) objArr[3], objArr[2] != null ? SwitchRowBinding.bind((View) objArr[2]) : null, objArr[1] != null ? ToolbarBinding3.bind((View) objArr[1]) : null);
        setContainedBinding(this.profileBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clearing the tag drops the marker that mapBindings used on the root, and setRootTag then
        // links the root view to this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding over HomeBinding that forwards dirty checks, rebinding, lifecycle owner and
 * execution to profileBinding.
 */
public class FreeTrialBinding extends HomeBinding {
    @m.Q_2
    public static final e3.P_2.i_2 sIncludes = new e3.P_2.i_2(4);
    @m.Q_2
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set. The constructor's call to m0 replaces it with 2.
     */
    public long mDirtyFlags = -1;
    @m.O_2
    public final ConstraintLayout rootLayout;

    public FreeTrialBinding(@m.Q_2 e3.l_2 bindingComponent, @m.O_2 View view) {
        this(bindingComponent, view, e3.P_2.p0(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks this binding dirty by setting bit 1. Any other id is ignored and
     * reported as false.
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

    @Override // e3.P_2
    public void U0(@m.Q_2 LifecycleOwner lifecycleOwner) {
        super.U0(lifecycleOwner);
        this.profileBinding.U0(lifecycleOwner);
    }

    /**
     * Own flags are checked first, under the lock. The child is consulted only when they are all
     * clear.
     */
    @Override // e3.P_2
    public boolean j0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileBinding.j0()) {
            return true;
        }
        return false;
    }

    @Override // e3.P_2
    public void m0() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.profileBinding.m0();
        E0();
    }

    @Override // e3.P_2
    public boolean r0(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((DialogFormBinding) obj, fieldId);
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override // e3.P_2
    public boolean u1(int i, @m.Q_2 Object obj) {
        return true;
    }

    @Override // e3.P_2
    public void z() {
        // Flags are cleared before the child is handled, so a change arriving afterwards sets a
        // fresh bit instead of being lost.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        e3.P_2.B(this.profileBinding);
    }

    static {
        // Slot 3 is the include. sViewsWithIds places its two ids at slots 1 and 2, which the
        // constructor hands to ToolbarBinding3 and SwitchRowBinding.
        sIncludes.a(0, new String[]{"fragment_tablet_plus_free_trial"}, new int[]{3}, new int[]{2131558655});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362917, 1);
        sparseIntArray.put(2131362909, 2);
    }

    public FreeTrialBinding(e3.l_2 bindingComponent, View view, Object[] objArr) {
        // Slots 1 and 2 may be null. In that case null is passed instead of binding them.
        super(bindingComponent, view, 1, (DialogFormBinding) objArr[3], objArr[2] != null ? SwitchRowBinding.bind((View) objArr[2]) : null, objArr[1] != null ? ToolbarBinding3.bind((View) objArr[1]) : null);
        T0(this.profileBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        V0(view);
        m0();
    }
}

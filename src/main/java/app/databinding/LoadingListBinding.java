package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Declares no variables and observes no fields. Only the pending-update state is kept.
 */
public class LoadingListBinding extends RestaurantListBinding {

    @m.Q_2
    public static final e3.P_2.i_2 sIncludes = null;

    @m.Q_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 1 to 20. Slot 0 is the root, so the bindings array needs 21
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131364351, 2);
        sViewsWithIds.put(2131363521, 3);
        sViewsWithIds.put(2131363365, 4);
        sViewsWithIds.put(2131364349, 5);
        sViewsWithIds.put(2131364350, 6);
        sViewsWithIds.put(2131364380, 7);
        sViewsWithIds.put(2131363367, 8);
        sViewsWithIds.put(2131364383, 9);
        sViewsWithIds.put(2131363368, 10);
        sViewsWithIds.put(2131364347, 11);
        sViewsWithIds.put(2131363364, 12);
        sViewsWithIds.put(2131364325, 13);
        sViewsWithIds.put(2131363363, 14);
        sViewsWithIds.put(2131364373, 15);
        sViewsWithIds.put(2131364370, 16);
        sViewsWithIds.put(2131363571, 17);
        sViewsWithIds.put(2131364124, 18);
        sViewsWithIds.put(2131363366, 19);
        sViewsWithIds.put(2131363405, 20);
    }
    public long mDirtyFlags = -1L;
    @m.O_2
    public final ConstraintLayout mboundView0;

    public LoadingListBinding(@m.Q_2 e3.l_2 bindingComponent, @m.O_2 View root) {
        // 21 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, e3.P_2.p0(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LoadingListBinding(e3.l_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included header. It is wrapped in HeaderBinding, or left null when it is
        // absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? HeaderBinding.bind((View) bindings[1]) : null
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[4]
            , (LottieAnimationView) bindings[19]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[10]
            , (LottieAnimationView) bindings[20]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        V0(root);
        // mDirtyFlags starts at -1. m0 narrows it to 0x1, so j0 stays true until z runs.
        m0();
    }

    @Override
    public void m0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        E0();
    }

    @Override
    public boolean j0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean u1(int variableId, @m.Q_2 Object variable)  {
        // Every variable ID is reported as accepted and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean r0(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            // No values are pushed to views; only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}

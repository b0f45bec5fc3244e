package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This layout has no bound variables. u1 accepts any id, r0 observes nothing, and z() only clears
 * the flags.
 */
public class BannerBinding extends StatusTextBinding  {

    @m.Q_2
    public static final e3.P_2.i_2 sIncludes = null;
    @m.Q_2
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // These are slots 1 to 6. Slot 0 is the root, which is why the array length is 7.
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131364015, 2);
        sViewsWithIds.put(2131364016, 3);
        sViewsWithIds.put(2131364047, 4);
        sViewsWithIds.put(2131364048, 5);
        sViewsWithIds.put(2131364132, 6);
    }

    @m.O_2
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BannerBinding(@m.Q_2 e3.l_2 bindingComponent, @m.O_2 View root) {
        this(bindingComponent, root, e3.P_2.p0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BannerBinding(e3.l_2 bindingComponent, View root, Object[] bindings) {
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

        V0(root);
        m0();
    }

    @Override
    public void m0() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        E0();
    }

    @Override
    public boolean j0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean u1(int vi, @m.Q_2 Object i) {
        // Every variable id is reported as handled, although nothing is stored.
        boolean j = true;
        return j;
    }

    @Override
    public void z() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r0(int vi, Object i, int k) {
        return false;
    }
}

/*
 * Concrete binding for the twenty-nine-view layout declared by the parent class. mapBindings walks
 * the inflated tree into a thirty-slot array using the static id table. The array constructor
 * casts each slot into the parent's fields and keeps slot 0 as the CoordinatorLayout root. The
 * dirty flag is set on construction and requested for rebind, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailsBindingImpl extends DetailsBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        includes = null;
        // view id -> index in the bound views array
        viewsWithIds = new SparseIntArray();
        // Each entry places the view with that id at the given slot. Slots 1 to 29 are each taken
        // exactly once, which leaves slot 0 for the root.
        viewsWithIds.put(2131362080, 1);
        viewsWithIds.put(2131363970, 2);
        viewsWithIds.put(2131363960, 3);
        viewsWithIds.put(2131363070, 4);
        viewsWithIds.put(2131363047, 5);
        viewsWithIds.put(2131363969, 6);
        viewsWithIds.put(2131363535, 7);
        viewsWithIds.put(2131363641, 8);
        viewsWithIds.put(2131363539, 9);
        viewsWithIds.put(2131363962, 10);
        viewsWithIds.put(2131363317, 11);
        viewsWithIds.put(2131362378, 12);
        viewsWithIds.put(2131364228, 13);
        viewsWithIds.put(2131363071, 14);
        viewsWithIds.put(2131362294, 15);
        viewsWithIds.put(2131364020, 16);
        viewsWithIds.put(2131362987, 17);
        viewsWithIds.put(2131362300, 18);
        viewsWithIds.put(2131364046, 19);
        viewsWithIds.put(2131362997, 20);
        viewsWithIds.put(2131362305, 21);
        viewsWithIds.put(2131364063, 22);
        viewsWithIds.put(2131362353, 23);
        viewsWithIds.put(2131364162, 24);
        viewsWithIds.put(2131363055, 25);
        viewsWithIds.put(2131362372, 26);
        viewsWithIds.put(2131364188, 27);
        viewsWithIds.put(2131362297, 28);
        viewsWithIds.put(2131364040, 29);
    }

    public DetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty is one more than the highest slot in viewsWithIds, so index 29 is valid in the
        // array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsWithIds));
    }

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order does not follow field order; for example, objects[1] becomes appBar,
        // objects[15] headerLayout and objects[13] phoneView. A cast that does not match the view
        // found at its slot throws ClassCastException here.
        super(bindingComponent, root, 0, (AppBarLayout) objects[1], (ConstraintLayout) objects[15], (ConstraintLayout) objects[28], (ConstraintLayout) objects[18], (ConstraintLayout) objects[21],
                (ConstraintLayout) objects[23], (ConstraintLayout) objects[26], (ConstraintLayout) objects[12], (ImageView) objects[17], (ImageView) objects[20], (ImageView) objects[5], (ImageView) objects[25],
                (ImageView) objects[4], (ImageView) objects[14], (NestedScrollView) objects[11], (RelativeLayout) objects[7], (RelativeLayout) objects[9], (View) objects[8], (Toolbar) objects[3],
                (TextView) objects[10], (TextView) objects[6], (CollapsingToolbarLayout) objects[2], (TextView) objects[16], (TextView) objects[29], (TextView) objects[19], (TextView) objects[22],
                (TextView) objects[24], (TextView) objects[27], (TextView) objects[13]);
        // Every bit is set, marking everything dirty until invalidateAll below replaces the value
        // with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) objects[0];
        // Clears the root layout's plain tag before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value; this binding keeps no variable fields.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

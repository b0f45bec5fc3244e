/*
 * Concrete binding for the fourteen-view form layout. mapBindings fills a fifteen-slot array from
 * the inflated tree using the static id table. The array constructor casts the slots into the
 * parent's fields and keeps slot 0 as the ConstraintLayout root. The dirty flag is raised on
 * construction and cleared by executeBindings without any view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormBindingImpl extends FormBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        // view id -> index in the bound views array
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are each assigned here, one id per slot. For example, the id mapped to 3
        // becomes actionButton, because objects[3] is cast to Button below.
        viewsWithIds.put(2131363960, 1);
        viewsWithIds.put(2131363535, 2);
        viewsWithIds.put(2131362172, 3);
        viewsWithIds.put(2131364108, 4);
        viewsWithIds.put(2131363922, 5);
        viewsWithIds.put(2131363761, 6);
        viewsWithIds.put(2131363774, 7);
        viewsWithIds.put(2131362694, 8);
        viewsWithIds.put(2131364190, 9);
        viewsWithIds.put(2131362823, 10);
        viewsWithIds.put(2131364022, 11);
        viewsWithIds.put(2131364024, 12);
        viewsWithIds.put(2131364023, 13);
        viewsWithIds.put(2131364025, 14);
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0 plus the fourteen ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the parent's parameter order, not slot order: objects[8] is
        // progressLayout, objects[2] is containerLayout and objects[4] is summaryView.
        super(bindingComponent, root, 0,
                (Button) objects[3], (FrameLayout) objects[8], (ImageView) objects[10], (FrameLayout) objects[2], (TextInputEditText) objects[6],
                (TextView) objects[7], (TextInputLayout) objects[5], (Toolbar) objects[1], (TextView) objects[11], (TextView) objects[13],
                (TextView) objects[12], (TextView) objects[14], (TextView) objects[4], (TextView) objects[9]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings reports
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns true for any id without storing the value; no variable exists on this binding.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

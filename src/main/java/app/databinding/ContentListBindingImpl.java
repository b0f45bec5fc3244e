/*
 * Concrete binding for the list layout. A static id-to-slot table tells mapBindings where to put
 * each view it finds in a ten-slot array, and the array constructor casts those slots into the
 * parent's fields. The binding has no variables. Its dirty flag is set on construction, reported
 * by hasPendingBindings and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentListBindingImpl extends ContentListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        includes = null;
        // view id -> index in the bound views array
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from this table, and slot 0 is left for the root layout read in the
        // constructor. For example, the id mapped to 1 ends up as the toolbar field, because
        // objects[1] is cast to Toolbar.
        viewsWithIds.put(2131363960, 1);
        viewsWithIds.put(2131363535, 2);
        viewsWithIds.put(2131363962, 3);
        viewsWithIds.put(2131363955, 4);
        viewsWithIds.put(2131362671, 5);
        viewsWithIds.put(2131362665, 6);
        viewsWithIds.put(2131362669, 7);
        viewsWithIds.put(2131362664, 8);
        viewsWithIds.put(2131362670, 9);
    }

    public ContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot indices are not in field order: objects[8] becomes checkBox and objects[1] becomes
        // toolbar. If a table entry changes, the matching cast here must move with it.
        super(bindingComponent, root, 0, (CheckBox) objects[8], (FrameLayout) objects[6], (TextView) objects[7], (RecyclerView) objects[9], (TextView) objects[5], (FrameLayout) objects[2], (TextView) objects[4], (Toolbar) objects[1], (TextView) objects[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Sets one dirty bit under the lock, then calls requestRebind after the lock is
            // released, so it does not run while this object's monitor is held.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

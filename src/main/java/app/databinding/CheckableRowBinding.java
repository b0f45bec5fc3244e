/*
 * Concrete binding for the checkable row: it finds the row's views by scanning the inflated tree
 * once and passes them to CheckableItemBinding2. A single dirty flag then tracks pending rebinds,
 * and executeBindings only clears that flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableRowBinding extends CheckableItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is kept for the root, so these five ids take slots 1 to 5,
        // which is why mapBindings is given a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362872, 1);
        sViewsWithIds.put(2131364267, 2);
        sViewsWithIds.put(2131364265, 3);
        sViewsWithIds.put(2131362871, 4);
        sViewsWithIds.put(2131362870, 5);
    }

    public CheckableRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    public CheckableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: slot 1 becomes iconEnd, slot 4
        // iconStart, slot 3 titleView, slot 2 subtitleView and slot 5 checkBox.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags already holds all ones
        // here. invalidateAll overwrites it with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

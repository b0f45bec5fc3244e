/*
 * Concrete binding for the view-pager layout with no variables or expressions. It maps six views
 * by id into a seven-slot array, wraps the included layout's root in a ToolbarBinding3 and passes
 * the rest to the ViewPagerBinding constructor. The dirty flags only track whether a pass is
 * pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPagerDetailBinding extends ViewPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 1 to 6 to view ids; slot 0, the root, is not listed.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362917, 1);
        viewIdToIndex.put(2131364500, 2);
        viewIdToIndex.put(2131364272, 3);
        viewIdToIndex.put(2131364498, 4);
        viewIdToIndex.put(2131364270, 5);
        viewIdToIndex.put(2131364271, 6);
    }

    /**
     * All bits are set at first, so a pass is reported pending until executeBindings clears the
     * flags.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object _variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public ViewPagerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root layout and 1 to 6 from viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
    }

    public ViewPagerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with ToolbarBinding3.bind only when that view was found; otherwise
        // includedLayout is null. Argument order must follow the ViewPagerBinding constructor.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared before setRootTag records this
        // binding on the root, and invalidateAll then schedules the first, empty pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

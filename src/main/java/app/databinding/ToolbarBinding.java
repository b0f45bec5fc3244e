/*
 * Binds a toolbar layout that has no variables. mapBindings collects seven views: the LinearLayout
 * root in slot 0 goes to rootLayout, and slots 1 to 6 go to the ToolbarFramesBinding constructor.
 * The binding only records whether a rebind is pending. executeBindings clears that flag and
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends ToolbarFramesBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a pending rebind is reported until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 1 to 6 are found by the IDs in sViewsWithIds, and slot 0 by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FrameLayout) objects[5], (FrameLayout) objects[4], (FrameLayout) objects[6], (FrameLayout) objects[2], (Toolbar) objects[1], (TextView) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag used to locate the root now that the view is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363960, 1);
        sViewsWithIds.put(2131363535, 2);
        sViewsWithIds.put(2131364216, 3);
        sViewsWithIds.put(2131362413, 4);
        sViewsWithIds.put(2131362411, 5);
        sViewsWithIds.put(2131362414, 6);
    }
}

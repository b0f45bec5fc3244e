/*
 * Implements a binding for a layout with no variables and no observed fields. It maps eight view
 * slots, seven of them by resource id, and its rebind cycle does nothing but clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSimpleBindingImpl extends DetailPanelBinding
{
    /**
     * There are no included layouts, so the include table is null.
     */
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static
    {
        // Maps seven view ids to slots 1 to 7; mapBindings fills slot 0 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363473, 1);
        sViewsWithIds.put(2131362592, 2);
        sViewsWithIds.put(2131363129, 3);
        sViewsWithIds.put(2131362588, 4);
        sViewsWithIds.put(2131362707, 5);
        sViewsWithIds.put(2131364346, 6);
        sViewsWithIds.put(2131363029, 7);
    }

    /**
     * Starts with all bits set and is reset to 0x1 by invalidateAll in the constructor; only zero
     * versus nonzero matters here.
     */
    public long mDirtyFlags = -1L;
    public FragmentSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 0 as the observed field count, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[4],(View) bindings[2],(RelativeLayout) bindings[5],(ImageView) bindings[7],(LinearLayout) bindings[3],(RelativeLayout) bindings[1],(RelativeLayout) bindings[0],(TextView) bindings[6]);
        // Clears the tag that mapBindings used to find this view.
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    @Override public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Returning false means a field event never schedules a rebind.
        return false;
    }
    @Override public boolean setVariable(int variableId, @Nullable Object value)
    {
        // This layout has no bound variables; every id is reported as handled.
        return true;
    }
    @Override public void executeBindings()
    {
        // Clears the flag without touching any view, since nothing is bound here; after this,
        // hasPendingBindings returns false.
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
    }
}

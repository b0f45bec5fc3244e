/*
 * Concrete binding for a detail panel made only of static views. It resolves 29 slots from the
 * inflated tree, passes them to DetailPanelBinding2, and wraps the included toolbar layout in its
 * own binding. There are no variables and no observed fields, so mDirtyFlags only records whether
 * a first pass is still pending, and executeBindings just clears it. Callers get typed access to
 * the views, and this class never writes anything into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailContentBindingImpl extends DetailPanelBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 are found by view id. Slot 0, the root, is found by its tag instead, and
        // that tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131364121, 2);
        sViewsWithIds.put(2131363573, 3);
        sViewsWithIds.put(2131364452, 4);
        sViewsWithIds.put(2131364182, 5);
        sViewsWithIds.put(2131364185, 6);
        sViewsWithIds.put(2131364453, 7);
        sViewsWithIds.put(2131364210, 8);
        sViewsWithIds.put(2131364211, 9);
        sViewsWithIds.put(2131364454, 10);
        sViewsWithIds.put(2131364164, 11);
        sViewsWithIds.put(2131364165, 12);
        sViewsWithIds.put(2131364455, 13);
        sViewsWithIds.put(2131364125, 14);
        sViewsWithIds.put(2131364027, 15);
        sViewsWithIds.put(2131364028, 16);
        sViewsWithIds.put(2131364456, 17);
        sViewsWithIds.put(2131364219, 18);
        sViewsWithIds.put(2131364220, 19);
        sViewsWithIds.put(2131364359, 20);
        sViewsWithIds.put(2131364360, 21);
        sViewsWithIds.put(2131362522, 22);
        sViewsWithIds.put(2131364357, 23);
        sViewsWithIds.put(2131364358, 24);
        sViewsWithIds.put(2131362523, 25);
        sViewsWithIds.put(2131364049, 26);
        sViewsWithIds.put(2131364050, 27);
        sViewsWithIds.put(2131364051, 28);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // Pending rebind flags
    public long mDirtyFlags = -1L;


    public DetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root in slot 0 plus the 28 views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public DetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Plain Views from slots 22 and 25 come first. Slot 1 is wrapped
        // with ToolbarBinding3.bind when it is present and passed as null otherwise. The text
        // views and Views that follow are in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (View) bindings[22]
            , (View) bindings[25]
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[17]
            );
        // The root is kept in a field of this class because the superclass call above is not given
        // slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one bit, and 1 means a pass is pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views. Clearing the flag lets hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

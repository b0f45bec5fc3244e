/*
 * Concrete data binding for a coordinator-layout screen that only locates its views. The
 * constructor maps 27 slots, with slot 0 the root CoordinatorLayout and slots 1 to 26 found by
 * view id, and passes them to the RouteSummaryBinding base. It declares no bindable variables, so
 * executeBindings writes nothing to the views and only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollapsingToolbarBinding2 extends RouteSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a layout view id with its slot in the 27-element bindings array; the 26 ids
     * fill slots 1 to 26.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362078, 1);
        sViewsWithIds.put(2131363971, 2);
        sViewsWithIds.put(2131363961, 3);
        sViewsWithIds.put(2131364299, 4);
        sViewsWithIds.put(2131363968, 5);
        sViewsWithIds.put(2131363536, 6);
        sViewsWithIds.put(2131364298, 7);
        sViewsWithIds.put(2131363375, 8);
        sViewsWithIds.put(2131364301, 9);
        sViewsWithIds.put(2131364295, 10);
        sViewsWithIds.put(2131364275, 11);
        sViewsWithIds.put(2131364274, 12);
        sViewsWithIds.put(2131364296, 13);
        sViewsWithIds.put(2131364300, 14);
        sViewsWithIds.put(2131364297, 15);
        sViewsWithIds.put(2131364302, 16);
        sViewsWithIds.put(2131363502, 17);
        sViewsWithIds.put(2131364290, 18);
        sViewsWithIds.put(2131364287, 19);
        sViewsWithIds.put(2131364288, 20);
        sViewsWithIds.put(2131364289, 21);
        sViewsWithIds.put(2131364294, 22);
        sViewsWithIds.put(2131364293, 23);
        sViewsWithIds.put(2131364292, 24);
        sViewsWithIds.put(2131364291, 25);
        sViewsWithIds.put(2131362164, 26);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CollapsingToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public CollapsingToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. The base's parameter order differs from slot order; for example,
        // slot 26, a Button, is passed second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared here. invalidateAll then makes hasPendingBindings
        // report true until the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this binding sets; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

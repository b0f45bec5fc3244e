/*
 * Concrete data binding for a form layout with no variables. It resolves thirty views, the root
 * plus twenty-nine mapped by id, and hands them to the FormBinding constructor. The dirty flags
 * only record whether a pass is pending. executeBindings clears them and sets no view values, so
 * the views keep what inflation gave them. Within this class, only invalidateAll requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollFormBinding extends FormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 1 to 29 to view ids. Slot 0 is not listed and is read as the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363960, 1);
        viewIdToIndex.put(2131363535, 2);
        viewIdToIndex.put(2131364216, 3);
        viewIdToIndex.put(2131362173, 4);
        viewIdToIndex.put(2131363286, 5);
        viewIdToIndex.put(2131362408, 6);
        viewIdToIndex.put(2131363032, 7);
        viewIdToIndex.put(2131363892, 8);
        viewIdToIndex.put(2131363897, 9);
        viewIdToIndex.put(2131362410, 10);
        viewIdToIndex.put(2131364192, 11);
        viewIdToIndex.put(2131364057, 12);
        viewIdToIndex.put(2131363913, 13);
        viewIdToIndex.put(2131363901, 14);
        viewIdToIndex.put(2131363886, 15);
        viewIdToIndex.put(2131363893, 16);
        viewIdToIndex.put(2131363887, 17);
        viewIdToIndex.put(2131363894, 18);
        viewIdToIndex.put(2131363888, 19);
        viewIdToIndex.put(2131363895, 20);
        viewIdToIndex.put(2131362409, 21);
        viewIdToIndex.put(2131364191, 22);
        viewIdToIndex.put(2131364056, 23);
        viewIdToIndex.put(2131362412, 24);
        viewIdToIndex.put(2131364194, 25);
        viewIdToIndex.put(2131364058, 26);
        viewIdToIndex.put(2131363920, 27);
        viewIdToIndex.put(2131363908, 28);
        viewIdToIndex.put(2131362154, 29);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears the flags.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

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
                // Sets the single bit used here; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // There are no expressions to evaluate, so this only clears the flags under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public ScrollFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: index 0 for the root layout and 1 to 29 from viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewIdToIndex));
    }

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match, in order, the parameter types of the FormBinding constructor; a
        // slot holding a view of another class throws ClassCastException here. Slots are not in
        // numeric order: the first button comes from slot 29 and the Toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests a rebind, so the first pass runs even though it binds
        // nothing.
        invalidateAll();
    }

}

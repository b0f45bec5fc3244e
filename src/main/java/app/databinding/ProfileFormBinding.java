/*
 * Binds a form layout whose mapped views are all found by id. mapBindings fills 22 slots: slot 0
 * is the root ConstraintLayout and slots 1 to 21 come from sViewsWithIds. The constructor passes
 * slots 1 to 21 in DialogFormBinding's parameter order. The layout has no variables and no
 * observed fields, so the dirty flag only records a full invalidation and executeBindings merely
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileFormBinding extends DialogFormBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Each value is the slot index that the constructor later casts; changing one here means
        // moving the matching cast too.
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131363519, 2);
        sViewsWithIds.put(2131363598, 3);
        sViewsWithIds.put(2131363064, 4);
        sViewsWithIds.put(2131364222, 5);
        sViewsWithIds.put(2131364135, 6);
        sViewsWithIds.put(2131364136, 7);
        sViewsWithIds.put(2131364137, 8);
        sViewsWithIds.put(2131363147, 9);
        sViewsWithIds.put(2131364117, 10);
        sViewsWithIds.put(2131362986, 11);
        sViewsWithIds.put(2131364019, 12);
        sViewsWithIds.put(2131364059, 13);
        sViewsWithIds.put(2131362574, 14);
        sViewsWithIds.put(2131362144, 15);
        sViewsWithIds.put(2131364138, 16);
        sViewsWithIds.put(2131362177, 17);
        sViewsWithIds.put(2131363142, 18);
        sViewsWithIds.put(2131362255, 19);
        sViewsWithIds.put(2131364344, 20);
        sViewsWithIds.put(2131362175, 21);
    }

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must exceed the largest slot index, 21, or mapBindings has nowhere to place the last
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Casts are positional, and several share a type, such as the TextViews and the two
        // MaterialButtons, so an order that differs from the parameter list compiles but binds a
        // different view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings stays true until executeBindings clears
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields no change callback can arrive, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the settings layout to AbstractSettingsBinding. mapBindings fills 18 slots: slot 0 is the
 * root LinearLayout and slots 1 to 17 come from the ids listed below. The constructor passes slots
 * 1 to 17 in the base class's parameter order. No variables or observed fields exist, so only a
 * full-invalidation flag is kept and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends AbstractSettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Each value is a slot index read by the constructor casts; for example, slot 13 becomes
        // saveButton and slot 17 becomes enableSwitch.
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131363535, 2);
        sViewsWithIds.put(2131363598, 3);
        sViewsWithIds.put(2131363064, 4);
        sViewsWithIds.put(2131364227, 5);
        sViewsWithIds.put(2131364115, 6);
        sViewsWithIds.put(2131364134, 7);
        sViewsWithIds.put(2131363147, 8);
        sViewsWithIds.put(2131364117, 9);
        sViewsWithIds.put(2131362986, 10);
        sViewsWithIds.put(2131364019, 11);
        sViewsWithIds.put(2131364059, 12);
        sViewsWithIds.put(2131362145, 13);
        sViewsWithIds.put(2131364038, 14);
        sViewsWithIds.put(2131362682, 15);
        sViewsWithIds.put(2131364002, 16);
        sViewsWithIds.put(2131363724, 17);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The order follows AbstractSettingsBinding's constructor: slot 16 goes to titleText and
        // slot 5 to footerText, so reordering either list without the other swaps views of the
        // same type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on the same root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 for full invalidation; the initial -1 before this line also reads
                // as pending.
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
        // Ignores both arguments and returns true for any id; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

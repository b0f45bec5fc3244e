/*
 * Binds a form layout that has no variables or observables. mapBindings collects 22 views: the
 * LinearLayout root in slot 0 is kept in formLayout2, and the other 21 go to the FormScreenBinding
 * constructor. Only a pending-rebind flag is tracked, under the instance lock. invalidateAll sets
 * the flag and requests a pass, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormBinding4 extends FormScreenBinding {

    /**
     * Slot 0 is not passed to the superclass constructor, so this class keeps the root layout in
     * its own field.
     */
    @NonNull
    public final LinearLayout formLayout2;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets the value to 1 and executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    public FormBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 21 come from the view IDs in sViewsWithIds; slot 0, with no ID entry, is
        // found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
    }

    public FormBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (Button) objects[15], (Button) objects[21], (MaterialButton) objects[17], (CheckBox) objects[19], (EditText) objects[14], (Toolbar) objects[1], (ImageView) objects[11], (ImageView) objects[4], (RelativeLayout) objects[18], (LinearLayout) objects[9], (RelativeLayout) objects[2], (ScrollView) objects[3], (TextView) objects[12], (TextView) objects[8], (TextView) objects[16], (TextView) objects[13], (TextView) objects[6], (TextView) objects[10], (TextView) objects[7], (TextView) objects[5], (TextView) objects[20]);
        this.formLayout2 = (LinearLayout) objects[0];
        // Clears the binding tag once the root is held in a field.
        this.formLayout2.setTag(null);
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }

    /**
     * Maps view resource IDs to slots; each value matches one cast in the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362710, 1);
        sViewsWithIds.put(2131363535, 2);
        sViewsWithIds.put(2131363598, 3);
        sViewsWithIds.put(2131363064, 4);
        sViewsWithIds.put(2131364227, 5);
        sViewsWithIds.put(2131364115, 6);
        sViewsWithIds.put(2131364134, 7);
        sViewsWithIds.put(2131364037, 8);
        sViewsWithIds.put(2131363147, 9);
        sViewsWithIds.put(2131364117, 10);
        sViewsWithIds.put(2131362986, 11);
        sViewsWithIds.put(2131364019, 12);
        sViewsWithIds.put(2131364059, 13);
        sViewsWithIds.put(2131362574, 14);
        sViewsWithIds.put(2131362144, 15);
        sViewsWithIds.put(2131364038, 16);
        sViewsWithIds.put(2131362177, 17);
        sViewsWithIds.put(2131363142, 18);
        sViewsWithIds.put(2131362255, 19);
        sViewsWithIds.put(2131364344, 20);
        sViewsWithIds.put(2131362166, 21);
    }
}

/*
 * Binds an app-bar layout that has no binding variables and no observed fields. The constructor
 * maps the layout into a twelve-slot array, passes all twelve views to the RecyclerToolbarBinding
 * constructor, and then requests a first binding pass. The only state is a pending-rebind flag,
 * guarded by the instance lock. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppBarBinding extends RecyclerToolbarBinding {

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array. Slots 1 to 11 come from the view IDs in
        // sViewsWithIds, and slot 0, which has no ID entry, is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    public AppBarBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppBarLayout) objects[1], (TextView) objects[5], (CoordinatorLayout) objects[0], (ImageView) objects[4], (RelativeLayout) objects[9], (RelativeLayout) objects[7], (RecyclerView) objects[11], (View) objects[8], (CollapsingToolbarLayout) objects[2], (Toolbar) objects[3], (TextView) objects[10], (TextView) objects[6]);
        // Clears the tag that mapBindings used to find slot 0, now that the view is held in a
        // field.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first frame after construction triggers a binding pass with the views
        // already in place.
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
        // Reports any variable id as accepted and stores nothing; no field here holds a variable.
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
     * Maps each view resource ID to its slot in the array built by mapBindings; the values 1 to 11
     * match the casts in the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362068, 1);
        sViewsWithIds.put(2131363949, 2);
        sViewsWithIds.put(2131363960, 3);
        sViewsWithIds.put(2131362995, 4);
        sViewsWithIds.put(2131362152, 5);
        sViewsWithIds.put(2131363965, 6);
        sViewsWithIds.put(2131363535, 7);
        sViewsWithIds.put(2131363634, 8);
        sViewsWithIds.put(2131363484, 9);
        sViewsWithIds.put(2131363962, 10);
        sViewsWithIds.put(2131363577, 11);
    }
}

/*
 * Binds a list screen layout to the fields declared by RestaurantListBinding: progress bars,
 * Lottie animations, a RecyclerView, text views, a container, and an included header wrapped by
 * ToolbarBinding3. mapBindings fills a 21-slot array using the ID-to-slot table in sViewsWithIds.
 * The second constructor hands each slot, cast to its field type, to the superclass. No variables
 * or observables are bound, so the dirty flag only records whether invalidateAll has run since the
 * last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingListBinding extends RestaurantListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its index in the bindings array. Indices 1 to 20 are used
        // and 0 is kept for the root, so any change here must be matched by the constructor's slot
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(2131364351, 2);
        sViewsWithIds.put(2131363521, 3);
        sViewsWithIds.put(2131363365, 4);
        sViewsWithIds.put(2131364349, 5);
        sViewsWithIds.put(2131364350, 6);
        sViewsWithIds.put(2131364380, 7);
        sViewsWithIds.put(2131363367, 8);
        sViewsWithIds.put(2131364383, 9);
        sViewsWithIds.put(2131363368, 10);
        sViewsWithIds.put(2131364347, 11);
        sViewsWithIds.put(2131363364, 12);
        sViewsWithIds.put(2131364325, 13);
        sViewsWithIds.put(2131363363, 14);
        sViewsWithIds.put(2131364373, 15);
        sViewsWithIds.put(2131364370, 16);
        sViewsWithIds.put(2131363571, 17);
        sViewsWithIds.put(2131364124, 18);
        sViewsWithIds.put(2131363366, 19);
        sViewsWithIds.put(2131363405, 20);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slot 0 for the root plus slots 1 to 20 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included header. It is wrapped in ToolbarBinding3, or left null when it is
        // absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null
            , (ProgressBar) bindings[14]
            , (ProgressBar) bindings[12]
            , (ProgressBar) bindings[4]
            , (LottieAnimationView) bindings[19]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[10]
            , (LottieAnimationView) bindings[20]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on root so the binding can be found from the view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds LottieListBinding2 for item_love_by_users_list. Tagged views fill slots 0 to 5. The
 * included toolbar at slot 6 is found by id and wrapped in its own ToolbarBinding3. After handing
 * the views to the parent, the constructor clears their plain tags, tags the root, and queues a
 * rebind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.telsavel.android.gm21.R;

/**
 * Binding of layout item_love_by_users_list for the app's mapper: the implementation of
 * LottieListBinding2, with no variables. Slots 1-5 come by binding tags, the included toolbar (6) by
 * its id.
 */
public class ItemLoveByUsersListBinding extends LottieListBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sheet_content, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemLoveByUsersListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 to 5 come from binding tags and 6 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemLoveByUsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed on as rootLayout. Slot 6 goes through
        // ToolbarBinding3.bind instead of a cast.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1],
                ToolbarBinding3.bind((View) bindings[6]), (LottieAnimationView) bindings[2],
                (LottieAnimationView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
        // The plain tags have served mapBindings. Clearing them frees the views' tags now that the
        // fields hold the views.
        rootLayout.setTag(null);
        frameLayout.setTag(null);
        lottieLoading.setTag(null);
        lottieEmpty.setTag(null);
        recyclerView.setTag(null);
        emptyText.setTag(null);
        // setRootTag runs after the clearing above, so the root, which is also rootLayout, still
        // ends up marked with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

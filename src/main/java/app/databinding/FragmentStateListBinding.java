/*
 * Binds fragment_state_list, picking its toolbar and list out of the view tree by id through a
 * two-entry table. The constructor casts the slots to the public fields, tags the root and queues
 * a rebind. bind wraps a view that is already inflated. With no variables, the rebind only resets
 * the dirty flag.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telsavel.android.gm21.R;

/**
 * Binding of layout fragment_state_list for the app's mapper: no variables; the toolbar and the list
 * come by their ids.
 */
public class FragmentStateListBinding extends ViewDataBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // toolbar3 lands in slot 1 and recyclerView2_2 in slot 2. The constructor reads the same
        // numbers, so both places must change together.
        sViewsWithIds.put(R.id.toolbar3, 1);
        sViewsWithIds.put(R.id.recyclerView2_2, 2);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    public FragmentStateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0 plus the two ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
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

    @NonNull
    public static FragmentStateListBinding bind(@NonNull View view) {
        // Asks the data-binding mapper for the binding of fragment_state_list on this view, using
        // the default component.
        return (FragmentStateListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_state_list);
    }
}

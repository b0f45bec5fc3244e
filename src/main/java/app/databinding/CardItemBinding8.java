/*
 * Binds a layout whose root is a single MaterialCardView and which has no variables or
 * expressions. The two-argument constructor maps the root into a one-slot array and passes it to
 * the array constructor. That constructor stores the card, tags the root and marks the binding
 * dirty, and executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardItemBinding8 extends EmptyStateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final MaterialCardView cardView;

    static
    {
        includes = null;
        viewsWithIds = null;
    }

    public CardItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings returns an array of one slot; includes and viewsWithIds are both null, and
        // only slot 0 is read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includes, viewsWithIds));
    }

    public CardItemBinding8(DataBindingComponent bindingComponent, View root,
                             Object objects[])
    {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding is dirty from construction until invalidateAll
        // below narrows it to 1.
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    public void executeBindings()
    {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

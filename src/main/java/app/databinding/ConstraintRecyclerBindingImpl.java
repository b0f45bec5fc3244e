/*
 * Concrete binding for a layout holding an included toolbar and a RecyclerView inside a
 * ConstraintLayout root. It maps two view ids to array slots and wraps the included view in its
 * own binding when that view is found. It then passes both to the parent and keeps the root
 * locally. The rebind bookkeeping matches the other concrete bindings, with nothing to push into
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root ConstraintLayout is kept in this subclass because the parent type declares no field for
 * it.
 */
public class ConstraintRecyclerBindingImpl extends RecyclerContentBinding {
   
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final ConstraintLayout containerLayout;

    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362917, 1);
        VIEW_ID_MAP.put(2131363549, 2);
    }

    public ConstraintRecyclerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root at 0, the included view at 1, the list at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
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
      synchronized(this) {
          dirtyFlags = 0x0l;
      }
    }

    public ConstraintRecyclerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is wrapped with ToolbarBinding3.bind only when found; otherwise null is passed
        // for the included binding.
        super(component, view, 0, (bindings[1] != null) ? ToolbarBinding3.bind((android.view.View) bindings[1]) : null, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        
        // Slot 0 is always the root view passed to mapBindings.
        this.containerLayout = (ConstraintLayout) bindings[0];
        
        this.containerLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

}

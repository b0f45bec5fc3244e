/*
 * Concrete binding for the scrolling text layout: it maps four view ids to array slots and wraps
 * the included view in its own binding. It passes the results to the parent and keeps the
 * ConstraintLayout root itself. Dirty flags only record whether a rebind is pending, and executing
 * bindings clears them without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollTextBindingImpl extends ScrollTextBinding {
   
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 1 uses the same view id as the included toolbar slot in
        // ConstraintRecyclerBindingImpl, and both wrap it with ToolbarBinding3.
        VIEW_ID_MAP.put(2131362917, 1);
        VIEW_ID_MAP.put(2131363318, 2);
        VIEW_ID_MAP.put(2131363149, 3);
        VIEW_ID_MAP.put(2131364085, 4);
    }

    public ScrollTextBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root at 0 and four mapped views at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_ID_MAP));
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

    public ScrollTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots do not follow argument order: the linear layout is slot 3 and the scroll view slot
        // 2, so each index must match VIEW_ID_MAP and not the parameter position.
        super(component, view, 0, (bindings[1] != null) ? ToolbarBinding3.bind((android.view.View) bindings[1]) : null, (android.widget.LinearLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[2], (android.widget.TextView) bindings[4]);
        
        // Slot 0 is the root, kept here because the parent type has no root field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        
        this.rootLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

}

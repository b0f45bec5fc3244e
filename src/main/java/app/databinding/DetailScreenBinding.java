/*
 * Concrete binding for a detail screen layout. The static key table sends each mapped view to a
 * slot of the array built by ViewDataBinding.mapBindings, and the constructor passes those slots
 * on to ScreenContentBinding. The binding holds no variables. dirtyFlags, read and written under
 * the instance lock, only tracks whether a rebind is pending, and executeBindings writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailScreenBinding extends ScreenContentBinding {
 @Nullable
 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 public static final SparseIntArray sViewsWithIds = new SparseIntArray();

 public long dirtyFlags = 0xffffffffffffffffL;

 static {

  // Eleven keys fill slots 1 to 11 and slot 0 is the root, which is why mapBindings is given 12.
  // Adding a key means raising that count.
  sViewsWithIds.put(2131362917, 1);

  sViewsWithIds.put(2131363319, 2);

  sViewsWithIds.put(2131363150, 3);

  sViewsWithIds.put(2131363137, 4);

  sViewsWithIds.put(2131363023, 5);

  sViewsWithIds.put(2131364090, 6);

  sViewsWithIds.put(2131364371, 7);

  sViewsWithIds.put(2131363561, 8);

  sViewsWithIds.put(2131364088, 9);

  sViewsWithIds.put(2131364089, 10);

  sViewsWithIds.put(2131364087, 11);
 }

 public DetailScreenBinding(@Nullable DataBindingComponent component, @NonNull View root) {
  this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
 }

 public DetailScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
  // Arguments follow the superclass parameter order, not slot order. Slot 1 holds an included
  // layout, which is wrapped through ToolbarBinding3 and passed as null when that view is absent.
  super(component, root, 0, (ConstraintLayout) bindings[0], bindings[1] != null ? ToolbarBinding3.bind((View) bindings[1]) : null, (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[6], (View) bindings[7]);
  // rootLayout is an inherited field already set by the superclass call. Its tag is cleared before
  // setRootTag attaches this binding to root.
  this.rootLayout.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized(this) {
    return dirtyFlags != 0;
  }
 }

 @Override
 public void invalidateAll() {
  // Resets to the single bit 0x1 rather than all ones. That is still nonzero, so
  // hasPendingBindings reports true until executeBindings runs.
  synchronized(this) {
    dirtyFlags = 0x1L;
  }
  requestRebind();
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable Object variable) {
  boolean variableSet = true;
    return variableSet;
 }

 @Override
 public void executeBindings() {
  synchronized(this) {
    dirtyFlags = 0x0L;
  }
 }
}

/*
 * Concrete binding for a toolbar-and-list layout. ViewDataBinding.mapBindings gathers seven slots
 * using the key table, and the constructor passes six of them to ToolbarRecyclerBinding while
 * keeping slot 0 as its own root field. There are no variables, and dirtyFlags, held under the
 * instance lock, only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarListBinding3 extends ToolbarRecyclerBinding {
 @Nullable
 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 public static final SparseIntArray sViewsWithIds = new SparseIntArray();

 @NonNull
 public final ConstraintLayout root;

 public long dirtyFlags = 0xffffffffffffffffL;

 static {

  // Keys fill slots 1 to 6, and slot 0 for the root makes the 7 given to mapBindings.
  sViewsWithIds.put(2131363960, 1);

  sViewsWithIds.put(2131363535, 2);

  sViewsWithIds.put(2131364216, 3);

  sViewsWithIds.put(2131362143, 4);

  sViewsWithIds.put(2131364069, 5);

  sViewsWithIds.put(2131363554, 6);
 }

 public ToolbarListBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
  this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
 }

 public ToolbarListBinding3(DataBindingComponent component, View root, Object[] bindings) {
  // Slots go in superclass parameter order, for instance slot 4 first as the ImageButton. A view
  // of another type makes its cast throw.
  super(component, root, 0, (ImageButton) bindings[4], (FrameLayout) bindings[2], (RecyclerView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
  this.root = (ConstraintLayout) bindings[0];
  this.root.setTag(null);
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
  // Stores nothing and returns true for any id, so the result doesn't tell a caller whether a
  // variable exists.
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

/*
 * Concrete binding for a row layout. The static table tells ViewDataBinding.mapBindings which slot
 * each mapped view lands in, and the constructor hands those slots to the ActionRowBinding
 * constructor. Binding state is one dirtyFlags word guarded by the instance lock: invalidateAll
 * marks it dirty and requests a rebind, and executeBindings clears it. No variables are stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding extends ActionRowBinding {
 @Nullable
 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 public static final SparseIntArray sViewsWithIds = new SparseIntArray();

 @NonNull
 public final ConstraintLayout root;

 public long dirtyFlags = 0xffffffffffffffffL;

 static {

  // Each key sends its view to a slot of the bindings array, and slot 0 is kept for the root. Five
  // keys plus the root give the size 6 passed to mapBindings.
  sViewsWithIds.put(2131362791, 1);

  sViewsWithIds.put(2131362989, 2);

  sViewsWithIds.put(2131364068, 3);

  sViewsWithIds.put(2131364031, 4);

  sViewsWithIds.put(2131362181, 5);
 }

 public ActionButtonsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
  this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
 }

 public ActionButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
  // Slots go in the superclass's parameter order, not slot order, for example slot 5 first as the
  // MaterialButton. Each cast throws ClassCastException if the mapped view has another type.
  super(component, root, 0, (MaterialButton) bindings[5],
      (ImageButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[4],
      (TextView) bindings[3]);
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

 /**
  * Accepts any id and returns true without storing the value.
  */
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

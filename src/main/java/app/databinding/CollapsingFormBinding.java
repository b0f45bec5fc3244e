/*
 * Binds a layout whose root slot is cast to CoordinatorLayout. The one-argument constructor fills
 * a twenty-slot array from sViewsWithIds and the root. The three-argument constructor casts each
 * slot and passes it to FormBinding3 in that class's parameter order, which is not index order.
 * There are no variables or observed fields, so rebinding reduces to setting, testing and clearing
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

public class CollapsingFormBinding extends FormBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 19 come from these ids. Slot 0 has no id entry and receives the root, which is
    // why mapBindings is asked for 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.scroll_view_layout, 3);
    sViewsWithIds.put(R.id.label_header_image, 4);
    sViewsWithIds.put(R.id.input_data_email, 5);
    sViewsWithIds.put(R.id.indent1, 6);
    sViewsWithIds.put(R.id.password_layout, 7);
    sViewsWithIds.put(R.id.indent2, 8);
    sViewsWithIds.put(R.id.label_forgot, 9);
    sViewsWithIds.put(R.id.submit_button, 10);
    sViewsWithIds.put(R.id.input_layout_email, 11);
    sViewsWithIds.put(R.id.input_data_password, 12);
    sViewsWithIds.put(R.id.input_layout_password, 13);
    sViewsWithIds.put(R.id.collapsing_toolbar, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.label_create_account, 16);
    sViewsWithIds.put(R.id.label_appname, 17);
    sViewsWithIds.put(R.id.create_account_checkbox, 18);
    sViewsWithIds.put(R.id.create_or_login_prompt, 19);
  }

  // Constructor
  public CollapsingFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and places each view at its table index. A view absent
    // from the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public CollapsingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow FormBinding3's parameter list, so a slot's index and its position in this
    // call differ. For example, slot 5 (input_data_email) is passed second, as a TextView.
    super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
    // The root's lookup tag is cleared before setRootTag registers this binding on the root.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Called last, so a rebind is requested only after every view field is assigned. It replaces
    // the all-ones initial flags with 1.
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
    // Reports every variable id as handled but stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

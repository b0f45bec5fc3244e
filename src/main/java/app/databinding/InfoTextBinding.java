/*
 * Binds a layout whose root slot is a ConstraintLayout and passes its views to DetailsBinding2.
 * The one-argument constructor maps ids into a twenty-slot array. The three-argument constructor
 * casts each slot, except slot 1, which ToolbarBinding3.bind wraps into a nested binding when the
 * view is present. No variables or observed fields exist, so rebinding only tracks mDirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

public class InfoTextBinding extends DetailsBinding2 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // swipable_view reaches the superclass as a nested ToolbarBinding3 rather than as a plain
    // view, even though sIncludes declares no included layouts.
    sViewsWithIds.put(R.id.swipable_view, 1);
    sViewsWithIds.put(R.id.text_instruction_title, 2);
    sViewsWithIds.put(R.id.text_instruction_view, 3);
    sViewsWithIds.put(R.id.text_resource_name, 4);
    sViewsWithIds.put(R.id.text_links, 5);
    sViewsWithIds.put(R.id.text_division, 6);
    sViewsWithIds.put(R.id.text_classification, 7);
    sViewsWithIds.put(R.id.text_media, 8);
    sViewsWithIds.put(R.id.text_keywords, 9);
    sViewsWithIds.put(R.id.text_subject, 10);
    sViewsWithIds.put(R.id.text_copyright, 11);
    sViewsWithIds.put(R.id.text_licence, 12);
    sViewsWithIds.put(R.id.text_usage, 13);
    sViewsWithIds.put(R.id.text_date, 14);
    sViewsWithIds.put(R.id.text_id, 15);
    sViewsWithIds.put(R.id.text_coordinate, 16);
    sViewsWithIds.put(R.id.text_friendly_date, 17);
    sViewsWithIds.put(R.id.text_comments, 18);
    sViewsWithIds.put(R.id.text_type, 19);
  }

  // Constructor
  public InfoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow DetailsBinding2's parameter order, not slot order. For example, slot 17
    // (text_friendly_date) is the third argument. If slot 1 is null, a null nested binding is
    // passed instead of calling bind on a null view.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[1] != null ? ToolbarBinding3.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
    // The root's lookup tag is cleared before setRootTag stores this binding on the root.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set. invalidateAll lowers it to 1 and requests the first
    // rebind.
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
    // Every variable id is reported as handled, but nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the entire rebind. After this, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete data-binding class for a layout with a ConstraintLayout root. It maps five views that
 * have ids into array slots and passes them to GroupedHeaderBinding's constructor, one of them as
 * an included binding. executeBindings sets no view values, so the binding cycle only raises and
 * clears a dirty flag. Construction marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telsavel.android.gm21.R;

public class GroupedCardBinding extends GroupedHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 stays free for the
   * root, so the ids use slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.headerLayout, 1);
    viewsWithIds.put(R.id.cardSubtitleView, 2);
    viewsWithIds.put(R.id.cardTitleView, 3);
    viewsWithIds.put(R.id.cardImageView, 4);
    viewsWithIds.put(R.id.contentGroup, 5);
  }
  /**
   * Starts at -1 and is set to 1 by invalidateAll during construction. A value of 0 means no
   * rebind is pending.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GroupedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: the root in slot 0 plus the five ids in viewsWithIds. This count
    // must grow whenever an id is added there.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public GroupedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the included header. It is wrapped with ToolbarBinding3.bind only when present;
    // otherwise null is passed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , bindings[1] != null ? app.databinding.ToolbarBinding3.bind((View) bindings[1]) : null
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root view itself, cast to ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A long write is not guaranteed atomic in Java, so the flag is read and written only under
      // this lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

/*
 * Concrete data-binding class for a toolbar layout with a LinearLayout root. It maps twenty-two
 * views that have ids into array slots and passes them to ContentToolbarBinding's constructor.
 * executeBindings sets no view values and only clears a dirty flag. Construction marks everything
 * dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telsavel.android.gm21.R;

public class ToolbarFormBinding extends ContentToolbarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the ids take slots 1 to 22 and the array needs 23 entries.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.logoView, 2);
    viewsWithIds.put(R.id.menuNavigationButton, 3);
    viewsWithIds.put(R.id.logoutButton, 4);
    viewsWithIds.put(R.id.homeMenuTouchView, 5);
    viewsWithIds.put(R.id.routeMenuTouchView, 6);
    viewsWithIds.put(R.id.routeCancelView, 7);
    viewsWithIds.put(R.id.saveMenuTouchView, 8);
    viewsWithIds.put(R.id.deleteMenuTouchView, 9);
    viewsWithIds.put(R.id.signOutMenuTouchView, 10);
    viewsWithIds.put(R.id.exploreMenuImage, 11);
    viewsWithIds.put(R.id.accountMenuImage, 12);
    viewsWithIds.put(R.id.myTripImage, 13);
    viewsWithIds.put(R.id.deleteMenuImage, 14);
    viewsWithIds.put(R.id.homeMenuImage, 15);
    viewsWithIds.put(R.id.routeDeleteImage, 16);
    viewsWithIds.put(R.id.savedMenuImage, 17);
    viewsWithIds.put(R.id.exploreMenuText, 18);
    viewsWithIds.put(R.id.accountMenuText, 19);
    viewsWithIds.put(R.id.myTripText, 20);
    viewsWithIds.put(R.id.deleteMenuText, 21);
    viewsWithIds.put(R.id.homeMenuText, 22);
  }
  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1. It is 1 while a rebind is
   * pending and 0 once executeBindings has run.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public ToolbarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array size: the root plus the 22 mapped ids. If an id is added to viewsWithIds,
    // this count must be raised with it so the new slot fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
  }
  public ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order of ContentToolbarBinding's constructor, not the slot
    // order. For example, slot 1 holds the view with id toolbar and is passed last, as the
    // Toolbar. Each cast must match the class of the view at that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind right away, so executeBindings runs before
    // the layout is first drawn.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // A long write is not guaranteed atomic in Java, so the flag is read and written only under
    // the lock that the two methods below also take.
    synchronized (this) {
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
    // No observable fields are registered, so no change is handled and false is returned.
    return false;
  }

}

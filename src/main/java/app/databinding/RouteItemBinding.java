/*
 * Concrete binding for the route item layout. mapBindings fills a seven-slot array from the key
 * table, and the constructor hands it to BaseRouteItemBinding in that class's parameter order. The
 * three variables arrive either through their setters or through setVariable, which picks a setter
 * by numeric id. Setters only store the value and executeBindings only clears dirtyFlags, so
 * nothing here writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;

public class RouteItemBinding extends BaseRouteItemBinding {
 @Nullable
 public static final ViewDataBinding.IncludedLayouts sIncludes = null;

 @Nullable
 public static final SparseIntArray sViewsWithIds = new SparseIntArray();

 public long dirtyFlags = 0xffffffffffffffffL;

 static {

  sViewsWithIds.put(2131363204, 1);

  sViewsWithIds.put(2131363480, 2);

  sViewsWithIds.put(2131362990, 3);

  sViewsWithIds.put(2131363481, 4);

  sViewsWithIds.put(2131362991, 5);

  sViewsWithIds.put(2131362303, 6);
 }

 public RouteItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
  this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
 }

 public RouteItemBinding(DataBindingComponent component, View root, Object[] bindings) {
  // Slot 0, the root, becomes frame and slot 6 becomes container, so the root here is a
  // FrameLayout.
  super(component, root, 0, (ConstraintLayout) bindings[6], (FrameLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[5], (MaterialCardView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4]);
  this.frame.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

 @Override
 public void setSummary(@Nullable EditorialArticle Summary) {
  this.summary = Summary;
 }

 @Override
 public void setDetails(@Nullable EditorialContent Details) {
  this.details = Details;
 }

 @Override
 public void setSelected(@Nullable Boolean Selected) {
  this.selected = Selected;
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
    // Sets bit 0x8, not 0x1. Any nonzero value is enough for hasPendingBindings to return true.
    dirtyFlags = 0x8L;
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
    // For example, setVariable(11, Boolean.TRUE) reaches setSelected and returns true, while id 2
    // matches no branch and returns false. A value of the wrong type throws ClassCastException at
    // the cast.
    if (4 == variableId) {
      setDetails((EditorialContent) variable);
    } else if (1 == variableId) {
      setSummary((EditorialArticle) variable);
    } else if (11 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
 }

 @Override
 public void executeBindings() {
  synchronized(this) {
    dirtyFlags = 0x0L;
  }
 }
}

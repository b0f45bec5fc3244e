/*
 * Abstract data-binding base for a route list item. It holds seven final view fields set once by
 * the constructor, plus three @Bindable variables (summary, details, selected) that a subclass
 * fills through its setters. Getters read the fields directly, while the setters are abstract so
 * the concrete class decides what a change triggers. The fields are public, so writes that skip
 * the setters also skip that. The bind and inflate overloads mirror the other bases and all use
 * the same integer constant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;

public abstract class BaseRouteItemBinding extends ViewDataBinding {
 @NonNull
 public final ConstraintLayout container;

 @NonNull
 public final FrameLayout frame;

 @NonNull
 public final ImageView icon;

 @NonNull
 public final ImageView badge;

 @NonNull
 public final MaterialCardView card;

 @NonNull
 public final RelativeLayout startPanel;

 @NonNull
 public final RelativeLayout endPanel;

 @Bindable
 public EditorialArticle summary;

 @Bindable
 public EditorialContent details;

 /**
  * A boxed Boolean, so it can be null as well as true or false, and it stays null until something
  * sets it.
  */
 @Bindable
 public Boolean selected;

 /**
  * Views are stored as given. icon and badge are both ImageView, and startPanel and endPanel are
  * both RelativeLayout, so swapped arguments still compile.
  */
 public BaseRouteItemBinding(final Object component, final View view, final int componentCount,
      final ConstraintLayout container, final FrameLayout frame, final ImageView icon,
      final ImageView badge, final MaterialCardView card, final RelativeLayout startPanel,
      final RelativeLayout endPanel) {
    super(component, view, componentCount);
    this.container = container;
    this.frame = frame;
    this.icon = icon;
    this.badge = badge;
    this.card = card;
    this.startPanel = startPanel;
    this.endPanel = endPanel;
 }

 public static BaseRouteItemBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static BaseRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
  return (BaseRouteItemBinding)bind(component, view, 2131558722);
 }

 @NonNull
 public static BaseRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static BaseRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static BaseRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
  return (BaseRouteItemBinding)inflateInternal(inflater, 2131558722, parent, attachToParent, component);
 }

 @Deprecated
 @NonNull
 public static BaseRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
  return (BaseRouteItemBinding)inflateInternal(inflater, 2131558722, null, false, component);
 }

 @Nullable
 public EditorialArticle getSummary() {
  return this.summary;
 }

 @Nullable
 public EditorialContent getDetails() {
  return this.details;
 }

 /**
  * Returns the stored object, which may be null, so unboxing it straight to boolean throws
  * NullPointerException.
  */
 @Nullable
 public Boolean getSelected() {
  return this.selected;
 }

 /**
  * RouteItemBinding implements this by storing the value only, without touching dirtyFlags or
  * requesting a rebind.
  */
 public abstract void setSummary(@Nullable EditorialArticle summary);

 public abstract void setDetails(@Nullable EditorialContent details);

 public abstract void setSelected(@Nullable Boolean selected);
}

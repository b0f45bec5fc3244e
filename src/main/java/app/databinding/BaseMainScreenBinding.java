/*
 * Abstract data-binding base for a main screen, holding nineteen final fields that a subclass's
 * constructor call fills once and never changes. Four of them, toolbarHeader, filters, sidePanel
 * and menu, are typed by classes of this same package rather than by views, and the two lists use
 * KeyboardDismissingRecyclerView. Static bind overloads attach to a view that already exists and
 * inflate overloads create it. Each overload passes the same integer constant to ViewDataBinding
 * and casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class has support two APIs:
 * {@link BaseMainScreenBinding#bind(View)} is used when a View
 * has already been inflated, and {@link BaseMainScreenBinding#inflate(LayoutInflater)} if no View
 * has been inflated.
 */
public abstract class BaseMainScreenBinding extends ViewDataBinding {
 @NonNull
 public final ImageView logo;

 @NonNull
 public final ToolbarBinding3 toolbarHeader;

 @NonNull
 public final CardSearchBinding filters;

 @NonNull
 public final RecyclerTextBinding sidePanel;

 @NonNull
 public final RecyclerTextWithDividerBinding menu;

 @NonNull
 public final LinearLayout bottomBar;

 @NonNull
 public final TextView title;

 @NonNull
 public final TextView subtitle;

 @NonNull
 public final NestedScrollView scrollView;

 @NonNull
 public final RelativeLayout topRow;

 @NonNull
 public final RelativeLayout middleRow;

 @NonNull
 public final RelativeLayout bottomRow;

 @NonNull
 public final RelativeLayout footer;

 @NonNull
 public final RelativeLayout overlay;

 @NonNull
 public final KeyboardDismissingRecyclerView primaryList;

 @NonNull
 public final KeyboardDismissingRecyclerView secondaryList;

 @NonNull
 public final TextView hint;

 @NonNull
 public final TextView caption;

 @NonNull
 public final TextView error;

 /**
  * Arguments are stored in the order given, with no null checks. A subclass that swaps two views
  * of the same type, such as title and subtitle or two of the five RelativeLayout fields, still
  * compiles and binds the wrong view.
  */
 public BaseMainScreenBinding(final Object component, final View view, final int componentCount,
      final ImageView logo, final ToolbarBinding3 toolbarHeader, final CardSearchBinding filters,
      final RecyclerTextBinding sidePanel, final RecyclerTextWithDividerBinding menu,
      final LinearLayout bottomBar, final TextView title, final TextView subtitle,
      final NestedScrollView scrollView, final RelativeLayout topRow,
      final RelativeLayout middleRow, final RelativeLayout bottomRow, final RelativeLayout footer,
      final RelativeLayout overlay, final KeyboardDismissingRecyclerView primaryList,
      final KeyboardDismissingRecyclerView secondaryList, final TextView hint,
      final TextView caption, final TextView error) {
    super(component, view, componentCount);
    this.logo = logo;
    this.toolbarHeader = toolbarHeader;
    this.filters = filters;
    this.sidePanel = sidePanel;
    this.menu = menu;
    this.bottomBar = bottomBar;
    this.title = title;
    this.subtitle = subtitle;
    this.scrollView = scrollView;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.footer = footer;
    this.overlay = overlay;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.hint = hint;
    this.caption = caption;
    this.error = error;
 }

 /**
  * Uses DataBindingUtil.getDefaultComponent(), so the binding gets whatever app-wide component was
  * set there, or none.
  */
 public static BaseMainScreenBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static BaseMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
  // The constant here must equal the one in the inflate overloads below. If they differ, bind and
  // inflate no longer agree.
  return (BaseMainScreenBinding)bind(component, view, 2131558648);
 }

 @NonNull
 public static BaseMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static BaseMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  // With attachToParent false the parent only supplies layout params, and the caller adds the view
  // later.
  return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static BaseMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
  return (BaseMainScreenBinding)inflateInternal(inflater, 2131558648, parent, attachToParent, component);
 }

 @Deprecated
 @NonNull
 public static BaseMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
  // A null parent and false mean the root gets no layout params from a parent.
  return (BaseMainScreenBinding)inflateInternal(inflater, 2131558648, null, false, component);
 }
}

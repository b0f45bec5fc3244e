/*
 * Abstract holder for the typed views of R.layout.fragment_table_policy: four FrameLayouts, a
 * Toolbar and a TextView. All are final and assigned once in the constructor. The static bind and
 * inflate overloads use DataBindingUtil's default component when none is passed, route through
 * ViewDataBinding with this layout id, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

/**
 * Typed references to the views of R.layout.fragment_table_policy. Lookup and rebinding are done by
 * subclasses.
 */
public abstract class ToolbarFramesBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout bodyFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Views are stored by parameter position. A subclass that passes the four FrameLayouts in
   * another order would still compile but store the wrong frames. _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  public ToolbarFramesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame,
      FrameLayout sideFrame, Toolbar toolbar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.bodyFrame = bodyFrame;
    this.footerFrame = footerFrame;
    this.sideFrame = sideFrame;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  /**
   * Binds to an existing view tree instead of inflating one, using the default component.
   */
  public static ToolbarFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarFramesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from this layout.
    return (ToolbarFramesBinding) bind(component, view, R.layout.fragment_table_policy);
  }

  @NonNull
  public static ToolbarFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the placement of getRoot() to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id. The
    // cast assumes that binding is a ToolbarFramesBinding.
    return (ToolbarFramesBinding) inflateInternal(inflater, R.layout.fragment_table_policy, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ToolbarFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ToolbarFramesBinding) inflateInternal(inflater, R.layout.fragment_table_policy, null, false, component);
  }
}

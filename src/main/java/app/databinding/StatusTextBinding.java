package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose included header layout is exposed as its own ToolbarBinding3, next to five
 * text views. It declares no bindable variables.
 */
public abstract class StatusTextBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding3 header;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView captionView;

  public StatusTextBinding(Object _bindingComponent, View _root, int localFieldCount,
      ToolbarBinding3 header, TextView titleView, TextView subtitleView, TextView valueView,
      TextView labelView, TextView captionView) {
    // localFieldCount goes to ViewDataBinding unchanged. header and the text views are stored as
    // given, with no null check despite the NonNull fields.
    super(_bindingComponent, _root, localFieldCount);
    this.header = header;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.captionView = captionView;
  }

  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same layout id, so they must be kept in step or
    // the cast fails.
    return (StatusTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558593, root, attachToRoot, component);
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusTextBinding)ViewDataBinding.inflateInternal(inflater, 2131558593, null, false, component);
  }

  public static StatusTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static StatusTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the same layout, because the id decides which binding type is
    // returned.
    return (StatusTextBinding)ViewDataBinding.bind(component, view, 2131558593);
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * Abstract: instances are whatever e3.P_2.k0 or e3.P_2.t return, cast here. A result of another
 * type throws ClassCastException.
 */
public abstract class ToolbarBinding2 extends e3.P_2 {
  @m.O_2
  public final Toolbar toolbar;

  public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @m.O_2
  public static ToolbarBinding2 inflateView(@m.O_2 LayoutInflater inflater) {
    // Same as the overload that takes a component, with e3.m_2.i() as the component.
    return inflateViewWith(inflater, e3.m_2.i());
  }

  @m.O_2
  public static ToolbarBinding2 inflateView(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    return inflateViewWith(inflater, parent, attachToParent, e3.m_2.i());
  }

  @Deprecated
  @m.O_2
  public static ToolbarBinding2 inflateViewWith(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent,
      @m.Q_2 Object component) {
    // All factory methods here share one layout resource. If it changes, every call must change
    // with it.
    return (ToolbarBinding2) e3.P_2.k0(inflater, 2131558607, parent, attachToParent, component);
  }

  @Deprecated
  @m.O_2
  public static ToolbarBinding2 inflateViewWith(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return (ToolbarBinding2) e3.P_2.k0(inflater, 2131558607, null, false, component);
  }

  @Deprecated
  public static ToolbarBinding2 bindViewWith(@m.O_2 View view, @m.Q_2 Object component) {
    return (ToolbarBinding2) e3.P_2.t(component, view, 2131558607);
  }

  public static ToolbarBinding2 bindView(@m.O_2 View view) {
    return bindViewWith(view, e3.m_2.i());
  }
}

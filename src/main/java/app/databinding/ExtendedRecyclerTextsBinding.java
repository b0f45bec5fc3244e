package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * The objects from P_2.k0 and P_2.t are cast to this type. If a binding of another type comes
 * back, the cast throws ClassCastException.
 */
public abstract class ExtendedRecyclerTextsBinding extends P_2 {
  @O_2
  public final ToolbarBinding3 incToolbar;

  @O_2
  public final RecyclerView recyclerLang;

  @O_2
  public final TextView txtlistlanglabel;

  @O_2
  public final TextView txtlistlangvaldefault;

  @O_2
  public final TextView txtlistlangvalengland;

  @O_2
  public final TextView txtlistlangvaltitle;

  @O_2
  public final TextView txtlistlangvalusa;

  @O_2
  public final TextView txtlistlangvalval;

  public ExtendedRecyclerTextsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding3 incToolbar, RecyclerView recyclerLang,
      TextView txtlistlanglabel, TextView txtlistlangvaldefault, TextView txtlistlangvalengland,
      TextView txtlistlangvaltitle, TextView txtlistlangvalusa, TextView txtlistlangvalval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incToolbar = incToolbar;
    this.recyclerLang = recyclerLang;
    this.txtlistlanglabel = txtlistlanglabel;
    this.txtlistlangvaldefault = txtlistlangvaldefault;
    this.txtlistlangvalengland = txtlistlangvalengland;
    this.txtlistlangvaltitle = txtlistlangvaltitle;
    this.txtlistlangvalusa = txtlistlangvalusa;
    this.txtlistlangvalval = txtlistlangvalval;
  }

  @O_2
  public static ExtendedRecyclerTextsBinding inflate(@O_2 LayoutInflater inflater) {
    // Routes to the deprecated overload with m_2.i() as the component, no parent and attachToRoot
    // false.
    return inflate(inflater, m_2.i());
  }

  @Deprecated
  @O_2
  public static ExtendedRecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot,
      @Q_2 Object bindingComponent) {
    // This resource constant must match the one in bind and in the other inflate, because all
    // three name the same resource.
    return (ExtendedRecyclerTextsBinding) P_2.k0(inflater, 2131558610, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @O_2
  public static ExtendedRecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object bindingComponent) {
    return (ExtendedRecyclerTextsBinding) P_2.k0(inflater, 2131558610, null, false, bindingComponent);
  }

  @O_2
  public static ExtendedRecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads supply m_2.i() as the component.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  public static ExtendedRecyclerTextsBinding bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ExtendedRecyclerTextsBinding bind(@O_2 View view,
      @Q_2 Object bindingComponent) {
    return (ExtendedRecyclerTextsBinding) P_2.t(bindingComponent, view, 2131558610);
  }
}

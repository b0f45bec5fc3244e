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
public abstract class RecyclerTextsBinding extends P_2 {
  @O_2
  public final ToolbarBinding3 included;

  @O_2
  public final RecyclerView rcTapers;

  @O_2
  public final TextView txtListEtUniValue;

  @O_2
  public final TextView txtListEtUnitOutUniValue;

  @O_2
  public final TextView txtListEtUnitUnit;

  @O_2
  public final TextView txtListEtUnitUnitPlus;

  public RecyclerTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding3 included, RecyclerView rcTapers, TextView txtListEtUniValue,
      TextView txtListEtUnitOutUniValue, TextView txtListEtUnitUnit,
      TextView txtListEtUnitUnitPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.rcTapers = rcTapers;
    this.txtListEtUniValue = txtListEtUniValue;
    this.txtListEtUnitOutUniValue = txtListEtUnitOutUniValue;
    this.txtListEtUnitUnit = txtListEtUnitUnit;
    this.txtListEtUnitUnitPlus = txtListEtUnitUnitPlus;
  }

  @O_2
  public static RecyclerTextsBinding inflate(@O_2 LayoutInflater inflater) {
    // Same as the deprecated two-argument inflate with m_2.i() as the component, so there is no
    // parent and no attaching.
    return inflate(inflater, m_2.i());
  }

  @Deprecated
  @O_2
  public static RecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot,
      @Q_2 Object bindingComponent) {
    // The same resource constant appears in every inflate and in bind. Changing one without the
    // others makes them disagree.
    return (RecyclerTextsBinding) P_2.k0(inflater, 2131558637, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @O_2
  public static RecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object bindingComponent) {
    return (RecyclerTextsBinding) P_2.k0(inflater, 2131558637, null, false, bindingComponent);
  }

  @O_2
  public static RecyclerTextsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  public static RecyclerTextsBinding bind(@O_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static RecyclerTextsBinding bind(@O_2 View view,
      @Q_2 Object bindingComponent) {
    return (RecyclerTextsBinding) P_2.t(bindingComponent, view, 2131558637);
  }
}

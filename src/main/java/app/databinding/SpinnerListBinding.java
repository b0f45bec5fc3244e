package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: the factory methods cast what e3.P_2.k0 and e3.P_2.t return, so a result of another
 * type throws ClassCastException. The three view fields are stored as given, with no null check.
 */
public abstract class SpinnerListBinding extends e3.P_2 {
  @m.O_2
  public final RecyclerView recyclerView;

  @m.O_2
  public final Spinner spinner;

  @m.O_2
  public final TextView captionText;

  public SpinnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Spinner spinner, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.captionText = captionText;
  }

  @m.O_2
  public static SpinnerListBinding inflateView(@m.O_2 LayoutInflater inflater) {
    return inflateViewWith(inflater, e3.m_2.i());
  }

  @m.O_2
  public static SpinnerListBinding inflateView(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    return inflateViewWith(inflater, parent, attachToParent, e3.m_2.i());
  }

  @Deprecated
  @m.O_2
  public static SpinnerListBinding inflateViewWith(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent,
      @m.Q_2 Object component) {
    // The inflating and binding methods share one layout resource and must be changed together.
    return (SpinnerListBinding) e3.P_2.k0(inflater, 2131558635, parent, attachToParent, component);
  }

  @Deprecated
  @m.O_2
  public static SpinnerListBinding inflateViewWith(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return (SpinnerListBinding) e3.P_2.k0(inflater, 2131558635, null, false, component);
  }

  @Deprecated
  public static SpinnerListBinding bindViewWith(@m.O_2 View view, @m.Q_2 Object component) {
    return (SpinnerListBinding) e3.P_2.t(component, view, 2131558635);
  }

  public static SpinnerListBinding bindView(@m.O_2 View view) {
    // Passes e3.m_2.i() as the component, as both inflateView overloads do.
    return bindViewWith(view, e3.m_2.i());
  }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Base for bindings of layout 2131558731. Subclasses supply setName and setSelected, and every
 * factory here must use that same layout constant.
 */
public abstract class NameToggleBinding extends e3.P_2 {
    @e3.c_2
    public String name;
    @e3.c_2
    public Boolean selected;
    @m.O_2
    public final AppCompatImageButton actionButton;
    @m.O_2
    public final TextView nameView;
    public NameToggleBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TextView textView) {
        super(obj, view, i);
        this.actionButton = appCompatImageButton;
        this.nameView = textView;
    }
    /**
     * Uses the component from e3.m_2.i(). The same default feeds inflate and inflateWithGroup, so
     * the three entry points stay interchangeable.
     */
    public static NameToggleBinding bind(@m.O_2 View view) {
        return bindWithComponent(view, e3.m_2.i());
    }
    @Deprecated
    public static NameToggleBinding bindWithComponent(@m.O_2 View view, @m.Q_2 Object obj) {
        return (NameToggleBinding) e3.P_2.t(obj, view, 2131558731);
    }
    @m.O_2
    public static NameToggleBinding inflate(@m.O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, e3.m_2.i());
    }
    @m.O_2
    public static NameToggleBinding inflateWithGroup(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, e3.m_2.i());
    }
    @Deprecated
    @m.O_2
    public static NameToggleBinding inflateWithGroupAndComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z, @m.Q_2 Object obj) {
        return (NameToggleBinding) e3.P_2.k0(layoutInflater, 2131558731, viewGroup, z, obj);
    }
    @Deprecated
    @m.O_2
    public static NameToggleBinding inflateWithComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 Object obj) {
        // No parent and false are passed, so the returned root is attached to no ViewGroup.
        return (NameToggleBinding) e3.P_2.k0(layoutInflater, 2131558731, null, false, obj);
    }
    @m.Q_2
    public Boolean getSelected() {
        return this.selected;
    }
    public abstract void setSelected(@m.Q_2 Boolean bool);
    @m.Q_2
    public String getName() {
        return this.name;
    }
    public abstract void setName(@m.Q_2 String str);
}

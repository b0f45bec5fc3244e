package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Base binding for a layout with a root ConstraintLayout and a RecyclerView. It declares no
 * binding variables.
 */
public abstract class ListPageBinding extends P_2 {
    @O_2
    public final ConstraintLayout rootLayout;

    @O_2
    public final RecyclerView listView;

    public ListPageBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, RecyclerView listView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    public static ListPageBinding bind(@O_2 View view) {
        // Uses the default binding component from m_2.i(); the deprecated overloads take one
        // explicitly.
        return bindWithComponent(view, m_2.i());
    }

    @Deprecated
    public static ListPageBinding bindWithComponent(@O_2 View view, @Q_2 Object object) {
        return (ListPageBinding)P_2.t(object, view, 2131558618);
    }

    @O_2
    public static ListPageBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, m_2.i());
    }

    @O_2
    public static ListPageBinding inflateWithParent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static ListPageBinding inflateWithParentAndComponent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object object) {
        return (ListPageBinding)P_2.k0(layoutInflater, 2131558618, viewGroup, attachToParent, object);
    }

    @Deprecated
    @O_2
    public static ListPageBinding inflateWithComponent(@O_2 LayoutInflater layoutInflater, @Q_2 Object object) {
        // Inflates without a parent, so the caller must attach the root view.
        return (ListPageBinding)P_2.k0(layoutInflater, 2131558618, null, false, object);
    }
}

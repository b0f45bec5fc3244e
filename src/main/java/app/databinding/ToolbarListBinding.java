package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Base binding for a toolbar page with a back button, title, subtitle, container frame and item
 * list. It declares no binding variables.
 */
public abstract class ToolbarListBinding extends P_2 {
    @O_2
    public final ImageButton backButton;

    @O_2
    public final FrameLayout containerFrame;

    @O_2
    public final RecyclerView itemList;

    @O_2
    public final Toolbar toolbar;

    @O_2
    public final TextView titleView;

    @O_2
    public final TextView subtitleView;

    public ToolbarListBinding(Object bindingComponent, View view, int localFieldCount, ImageButton backButton, FrameLayout containerFrame, RecyclerView itemList, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.containerFrame = containerFrame;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ToolbarListBinding bind(@O_2 View view) {
        // Every factory here uses the same layout id, so changing it in one place would bind or
        // inflate a different layout than the others.
        return bindWithComponent(view, m_2.i());
    }

    @Deprecated
    public static ToolbarListBinding bindWithComponent(@O_2 View view, @Q_2 Object object) {
        return (ToolbarListBinding)P_2.t(object, view, 2131558646);
    }

    @O_2
    public static ToolbarListBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, m_2.i());
    }

    @O_2
    public static ToolbarListBinding inflateWithParent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Attaches to viewGroup only when attachToParent is true. A null viewGroup means the view
        // is inflated with no parent.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static ToolbarListBinding inflateWithParentAndComponent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object object) {
        return (ToolbarListBinding)P_2.k0(layoutInflater, 2131558646, viewGroup, attachToParent, object);
    }

    @Deprecated
    @O_2
    public static ToolbarListBinding inflateWithComponent(@O_2 LayoutInflater layoutInflater, @Q_2 Object object) {
        return (ToolbarListBinding)P_2.k0(layoutInflater, 2131558646, null, false, object);
    }
}

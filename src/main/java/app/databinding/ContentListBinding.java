package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Holds the nine views of one layout; bind and inflate cast their result to this type, so a
 * binding of another type fails with ClassCastException.
 */
public abstract class ContentListBinding extends P_2
{

    @O_2
    public final CheckBox checkBox;
    @O_2
    public final FrameLayout frameLayout;
    @O_2
    public final TextView titleView;
    @O_2
    public final RecyclerView recyclerView;
    @O_2
    public final TextView subtitleView;
    @O_2
    public final FrameLayout emptyLayout;
    @O_2
    public final TextView countView;
    @O_2
    public final Toolbar toolbar;
    @O_2
    public final TextView actionView;

    /**
     * Parameters are positional. ContentListBindingImpl passes objects[] entries in exactly this
     * order, so reordering them means reordering its casts too.
     */
    public ContentListBinding(Object component, View root, int localFieldCount, CheckBox checkBox, FrameLayout frameLayout, TextView titleView, RecyclerView recyclerView, TextView subtitleView, FrameLayout emptyLayout, TextView countView, Toolbar toolbar, TextView actionView)
    {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.emptyLayout = emptyLayout;
        this.countView = countView;
        this.toolbar = toolbar;
        this.actionView = actionView;
    }

    public static ContentListBinding bind(@O_2 View view)
    {
        // Falls back to the default component from m_2.i(); the deprecated overload takes one
        // explicitly.
        return bind(view, m_2.i());
    }

    @Deprecated
    public static ContentListBinding bind(@O_2 View view, @Q_2 Object bindingComponent)
    {
        // Same id as every inflate overload here; changing one without the others makes bind and
        // inflate disagree.
        return (ContentListBinding) P_2.t(bindingComponent, view, 2131558605);
    }

    @O_2
    public static ContentListBinding inflate(@O_2 LayoutInflater inflater)
    {
        return inflate(inflater, m_2.i());
    }

    @O_2
    public static ContentListBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach)
    {
        return inflate(inflater, root, attach, m_2.i());
    }

    @Deprecated
    @O_2
    public static ContentListBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach, @Q_2 Object bindingComponent)
    {
        return (ContentListBinding) P_2.k0(inflater, 2131558605, root, attach, bindingComponent);
    }

    @Deprecated
    @O_2
    public static ContentListBinding inflate(@O_2 LayoutInflater inflater, @Q_2 Object bindingComponent)
    {
        // Inflates with no parent and without attaching.
        return (ContentListBinding) P_2.k0(inflater, 2131558605, null, false, bindingComponent);
    }
}

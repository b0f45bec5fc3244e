package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Holds the fourteen views that FormBindingImpl fills.
 */
public abstract class FormBinding5 extends P_2
{

    @O_2
    public final Button actionButton;
    @O_2
    public final FrameLayout progressLayout;
    @O_2
    public final ImageView imageView;
    @O_2
    public final FrameLayout containerLayout;
    @O_2
    public final TextInputEditText inputField;
    @O_2
    public final TextView hintView;
    @O_2
    public final TextInputLayout inputLayout;
    @O_2
    public final Toolbar toolbar;
    @O_2
    public final TextView titleView;
    @O_2
    public final TextView captionView;
    @O_2
    public final TextView footerView;
    @O_2
    public final TextView labelView;
    @O_2
    public final TextView summaryView;
    @O_2
    public final TextView closeView;

    /**
     * Parameter order, not field names, decides which view lands where. FormBindingImpl passes
     * objects[3] first, then objects[8], and so on, so any reorder must be mirrored there.
     */
    public FormBinding5(Object component, View root, int localFieldCount, Button actionButton, FrameLayout progressLayout, ImageView imageView, FrameLayout containerLayout, TextInputEditText inputField, TextView hintView, TextInputLayout inputLayout, Toolbar toolbar, TextView titleView, TextView captionView, TextView footerView, TextView labelView, TextView summaryView, TextView closeView)
    {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.summaryView = summaryView;
        this.closeView = closeView;
    }

    public static FormBinding5 bind(@O_2 View view)
    {
        // Uses the default component from m_2.i().
        return bind(view, m_2.i());
    }

    @Deprecated
    public static FormBinding5 bind(@O_2 View view, @Q_2 Object bindingComponent)
    {
        // Uses the same id, 2131558633, as all inflate overloads below; keep them equal.
        return (FormBinding5) P_2.t(bindingComponent, view, 2131558633);
    }

    @O_2
    public static FormBinding5 inflate(@O_2 LayoutInflater inflater)
    {
        return inflate(inflater, m_2.i());
    }

    @O_2
    public static FormBinding5 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach)
    {
        // root may be null when attach is false; it is passed on unchanged with the default
        // component.
        return inflate(inflater, root, attach, m_2.i());
    }

    @Deprecated
    @O_2
    public static FormBinding5 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach, @Q_2 Object bindingComponent)
    {
        return (FormBinding5) P_2.k0(inflater, 2131558633, root, attach, bindingComponent);
    }

    @Deprecated
    @O_2
    public static FormBinding5 inflate(@O_2 LayoutInflater inflater, @Q_2 Object bindingComponent)
    {
        // No parent and no attach, so the caller must add the returned binding's root to a
        // hierarchy itself.
        return (FormBinding5) P_2.k0(inflater, 2131558633, null, false, bindingComponent);
    }
}

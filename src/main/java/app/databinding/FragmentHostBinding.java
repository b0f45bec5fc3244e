package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract base for a layout that hosts a single FragmentContainerView. Subclasses implement the
 * binding.
 */
public abstract class FragmentHostBinding extends e3.P_2 {

    @m.O_2
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @m.O_2
    public static FragmentHostBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot) {
        // Without a component argument, e3.m_2.i() is used.
        return inflate(inflater, root, attachToRoot, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static FragmentHostBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object bindingComponent) {
        return (FragmentHostBinding) e3.P_2.k0(inflater, 2131558430, root, attachToRoot, bindingComponent);
    }

    @m.O_2
    public static FragmentHostBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static FragmentHostBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object bindingComponent) {
        return (FragmentHostBinding) e3.P_2.k0(inflater, 2131558430, null, false, bindingComponent);
    }

    public static FragmentHostBinding bind(@m.O_2 View root) {
        return bind(root, e3.m_2.i());
    }

    @Deprecated
    public static FragmentHostBinding bind(@m.O_2 View root, @m.Q_2 Object bindingComponent) {
        // Uses the same layout id as inflate. The cast throws ClassCastException if the binding is
        // of another class.
        return (FragmentHostBinding) e3.P_2.t(bindingComponent, root, 2131558430);
    }
}

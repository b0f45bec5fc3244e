/*
 * Binds fragment_reservation_home as a TabbedPagerBinding3, handing it nine views found by binding
 * tags: the app bar, the constraint and coordinator layouts, the scroll view, a frame, the tabs,
 * the toolbar, a text view and the view pager. The layout has no variables, so this class only
 * tracks whether a rebind is pending. invalidateAll sets the flag and schedules executeBindings,
 * which resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_reservation_home for the app's mapper: no variables; the views come by their binding tags.
 */
public class FragmentReservationHomeBinding extends TabbedPagerBinding3 {
    public long mDirtyFlags = -1L;

    public FragmentReservationHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 holds the root, and slots 1 to 9 feed the parent's nine view
        // arguments in order. A tag renumbered in the layout must therefore move its cast here
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentReservationHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CoordinatorLayout) bindings[3]
            , (NestedScrollView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TabLayout) bindings[6]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            , (ViewPager) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

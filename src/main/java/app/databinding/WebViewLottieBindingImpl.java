/*
 * Concrete binding for the web view screen. It maps six slots from the inflated tree, wraps the
 * two included layouts in their own bindings and passes everything to WebViewLottieBinding. With
 * no variables and no observed fields, mDirtyFlags only marks the first pending pass, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewLottieBindingImpl extends WebViewLottieBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slots 0 and 1, the container and the overlay, are tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 2);
        sViewsWithIds.put(2131362906, 3);
        sViewsWithIds.put(2131364529, 4);
        sViewsWithIds.put(2131363369, 5);
    }

    // Pending rebind flags
    public long mDirtyFlags = -1L;


    public WebViewLottieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebViewLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes headerInclude and slot 2 becomes footerInclude, each wrapped by its own
        // bind call when present and passed as null otherwise. Slot 1 is the overlay and slot 4 is
        // the WebView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , bindings[3] != null ? LinearImageTextBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? ToolbarBinding3.bind((View) bindings[2]) : null
            , (LottieAnimationView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (WebView) bindings[4]
            );
        // Drops the tags that mapBindings used to find the container and the overlay.
        this.container.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views. Clearing the flag lets hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

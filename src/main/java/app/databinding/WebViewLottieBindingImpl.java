package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public class WebViewLottieBindingImpl extends WebViewLottieBinding  {

    @m.Q_2
    public static final e3.P_2.i_2 sIncludes;
    @m.Q_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 5. Slots 0 and 1 are the container and overlay whose tags are
        // cleared below, giving 6 slots.
        sViewsWithIds.put(2131362917, 2);
        sViewsWithIds.put(2131362906, 3);
        sViewsWithIds.put(2131364529, 4);
        sViewsWithIds.put(2131363369, 5);
    }

    // Pending rebind flags
    public long mDirtyFlags = -1L;


    public WebViewLottieBindingImpl(@m.Q_2 e3.l_2 bindingComponent, @m.O_2 View root) {
        this(bindingComponent, root, e3.P_2.p0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebViewLottieBindingImpl(e3.l_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds headerInclude and slot 2 footerInclude, matching the base constructor's
        // order. Either include is null when its slot is empty.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , bindings[3] != null ? LinearImageTextBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? ToolbarBinding3.bind((View) bindings[2]) : null
            , (LottieAnimationView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (WebView) bindings[4]
            );
        this.container.setTag(null);
        this.overlayLayout.setTag(null);
        V0(root);
        m0();
    }

    @Override
    public void m0() {
        synchronized(this) {
                // 1 marks the pending pass that z clears.
                mDirtyFlags = 1;
        }
        E0();
    }

    @Override
    public boolean j0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean u1(int variableId, @m.Q_2 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean r0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void z() {
        // No variables are bound, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

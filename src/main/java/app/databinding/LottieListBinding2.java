/*
 * Abstract data-binding class for R.layout.item_love_by_users_list that exposes that layout's
 * views: a root ConstraintLayout, a FrameLayout, an included toolbar binding, two Lottie animation
 * views, a RecyclerView and a text view. It declares no bindable variables. Its static inflate and
 * bind methods delegate to ViewDataBinding with that layout id, which builds the concrete subclass
 * and passes the located views to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.telsavel.android.gm21.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LottieListBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * sheetContent is a nested binding of type ToolbarBinding3, not a plain view.
     */
    @NonNull
    public final ToolbarBinding3 sheetContent;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final LottieAnimationView lottieEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Only stores references; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LottieListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, FrameLayout frameLayout, ToolbarBinding3 sheetContent,
            LottieAnimationView lottieLoading, LottieAnimationView lottieEmpty,
            RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.sheetContent = sheetContent;
        this.lottieLoading = lottieLoading;
        this.lottieEmpty = lottieEmpty;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The other inflate overloads with a parent funnel into this one; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_love_by_users_list, root, attachToRoot, component);
    }

    @NonNull
    public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_love_by_users_list, null, false, component);
    }

    public static LottieListBinding2 bind(@NonNull View view) {
        // For a view already inflated from this layout; the cast in the two-argument form fails if
        // ViewDataBinding returns a binding of another type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieListBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (LottieListBinding2) ViewDataBinding.bind(component, view, R.layout.item_love_by_users_list);
    }
}

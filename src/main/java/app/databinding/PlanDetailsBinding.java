/*
 * Exposes the icon and eight text views of one plan-details layout as final fields, with static
 * factories that bind an existing view or inflate a new one. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id and casts the
 * result to this type. When no component is given, the factory fills in the default from
 * DataBindingUtil. No bindable variables are declared, so all content has to be set on the views
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView oldPriceView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * The eight TextView parameters are positional: textView to textView8 become title, subtitle,
     * description, price, old price, discount, footer and action. Passing them in another order
     * still compiles but swaps the fields.
     */
    public PlanDetailsBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, i);
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.priceView = textView4;
        this.oldPriceView = textView5;
        this.discountView = textView6;
        this.footerView = textView7;
        this.actionView = textView8;
    }
    public static PlanDetailsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlanDetailsBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the library mapping this layout id to a subclass of this type.
        return (PlanDetailsBinding) ViewDataBinding.bind(obj, view, 2131558601);
    }
    /**
     * Inflates with no parent and without attaching, so container layout parameters are not
     * applied to the root.
     */
    @NonNull
    public static PlanDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanDetailsBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlanDetailsBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attach flag handed to the inflater. When it is true and viewGroup is non-null,
        // the new root is added to viewGroup.
        return (PlanDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558601, viewGroup, z, obj);
    }
    @Deprecated
    @NonNull
    public static PlanDetailsBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PlanDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558601, null, false, obj);
    }
}

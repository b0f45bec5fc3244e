package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for layout 2131558601 with nine views and no bound variables. All five factory methods
 * must name that same layout constant.
 */
public abstract class PlanDetailsBinding extends e3.P_2 {
    @m.O_2
    public final TextView actionView;
    @m.O_2
    public final TextView descriptionView;
    @m.O_2
    public final TextView discountView;
    @m.O_2
    public final TextView footerView;
    @m.O_2
    public final ImageView icon;
    @m.O_2
    public final TextView oldPriceView;
    @m.O_2
    public final TextView priceView;
    @m.O_2
    public final TextView subtitleView;
    @m.O_2
    public final TextView titleView;
    /**
     * After the icon, the parameters are positional: textView through textView8 become title,
     * subtitle, description, price, old price, discount, footer and action. All eight share one
     * type, so reordering them compiles and silently points fields at the wrong views.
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
    public static PlanDetailsBinding bind(@m.O_2 View view) {
        return bindWithComponent(view, e3.m_2.i());
    }
    @Deprecated
    public static PlanDetailsBinding bindWithComponent(@m.O_2 View view, @m.Q_2 Object obj) {
        return (PlanDetailsBinding) e3.P_2.t(obj, view, 2131558601);
    }
    @m.O_2
    public static PlanDetailsBinding inflate(@m.O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, e3.m_2.i());
    }
    @m.O_2
    public static PlanDetailsBinding inflateWithGroup(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, e3.m_2.i());
    }
    @Deprecated
    @m.O_2
    public static PlanDetailsBinding inflateWithGroupAndComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z, @m.Q_2 Object obj) {
        return (PlanDetailsBinding) e3.P_2.k0(layoutInflater, 2131558601, viewGroup, z, obj);
    }
    @Deprecated
    @m.O_2
    public static PlanDetailsBinding inflateWithComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 Object obj) {
        return (PlanDetailsBinding) e3.P_2.k0(layoutInflater, 2131558601, null, false, obj);
    }
}

/*
 * View binding for R.layout.settings_item. inflate creates the tree and calls bind, which finds
 * nine required children by id in a fixed order: content layout, three icons, three titles,
 * subtitle and divider. bind then either returns a binding holding them or throws a
 * NullPointerException naming the first id not found. The binding stores only final references to
 * these views and to its ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconPrimary;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final ImageView iconTertiary;

    @NonNull
    public final TextView titlePrimary;

    @NonNull
    public final TextView titleSecondary;

    @NonNull
    public final TextView titleTertiary;

    @NonNull
    public final TextView subtitle;

    /**
     * Typed as a plain View, so any view class carrying this id passes the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * The lookups and null checks happen in bind, not here.
     */
    public SettingsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconPrimary,
            @NonNull ImageView iconSecondary, @NonNull ImageView iconTertiary,
            @NonNull TextView titlePrimary, @NonNull TextView titleSecondary,
            @NonNull TextView titleTertiary, @NonNull TextView subtitle, @NonNull View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.titlePrimary = titlePrimary;
        this.titleSecondary = titleSecondary;
        this.titleTertiary = titleTertiary;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own root. The parent, if
        // any, only provides layout parameters, and addView attaches the view on request;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds that lookup's
        // id for the error message.
        int id;
        missingId: {
            id = R.id.content_layout;
            // Example: if content_layout exists but icon_secondary does not, the checks stop
            // there, id equals R.id.icon_secondary, and none of the later views are searched.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout != null) {
                id = R.id.icon_primary;
                ImageView iconPrimary = ViewBindings.findChildViewById(rootView, R.id.icon_primary);
                if (iconPrimary != null) {
                    id = R.id.icon_secondary;
                    ImageView iconSecondary = ViewBindings.findChildViewById(rootView, R.id.icon_secondary);
                    if (iconSecondary != null) {
                        id = R.id.icon_tertiary;
                        ImageView iconTertiary = ViewBindings.findChildViewById(rootView, R.id.icon_tertiary);
                        if (iconTertiary != null) {
                            id = R.id.title_primary;
                            TextView titlePrimary = ViewBindings.findChildViewById(rootView, R.id.title_primary);
                            if (titlePrimary != null) {
                                id = R.id.title_secondary;
                                TextView titleSecondary = ViewBindings.findChildViewById(rootView, R.id.title_secondary);
                                if (titleSecondary != null) {
                                    id = R.id.title_tertiary;
                                    TextView titleTertiary = ViewBindings.findChildViewById(rootView, R.id.title_tertiary);
                                    if (titleTertiary != null) {
                                        id = R.id.subtitle;
                                        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                        if (subtitle != null) {
                                            id = R.id.divider;
                                            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                            if (divider != null) {
                                                // Reached only after all nine lookups returned
                                                // views; rootView must itself be a ConstraintLayout
                                                // or the cast throws ClassCastException.
                                                return new SettingsItemBinding((ConstraintLayout) rootView,
                                                        contentLayout, iconPrimary, iconSecondary, iconTertiary,
                                                        titlePrimary, titleSecondary, titleTertiary, subtitle,
                                                        divider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only on the failure path; getResourceName throws Resources.NotFoundException if the
        // id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for R.layout.details_card, whose root is a ConstraintLayout. inflate creates the
 * view tree and passes it to bind. bind looks up fourteen required children by id and returns a
 * binding holding them, or throws, naming the first id that could not be found. The binding keeps
 * only final view references and no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DetailCardBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    /**
     * Only stores references; bind performs the lookups and null checks before calling this
     * constructor.
     */
    public DetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven,
            @NonNull LinearLayout detailsLayout, @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull TextView labelFive) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.detailsLayout = detailsLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without a container's layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the layout's own root,
        // which bind needs. The parent still supplies layout parameters, and addView attaches the
        // view only when asked; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.details_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        // id always holds the resource id currently being looked up, so when a lookup returns null
        // and control falls out of the labeled block, it names the missing view.
        int id;
        missingId: {
            id = R.id.details_content_layout;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.details_content_layout);
            if (contentLayout != null) {
                id = R.id.icon_one;
                ImageView iconOne = ViewBindings.findChildViewById(rootView, R.id.icon_one);
                if (iconOne != null) {
                    id = R.id.icon_two;
                    ImageView iconTwo = ViewBindings.findChildViewById(rootView, R.id.icon_two);
                    if (iconTwo != null) {
                        id = R.id.icon_three;
                        ImageView iconThree = ViewBindings.findChildViewById(rootView, R.id.icon_three);
                        if (iconThree != null) {
                            id = R.id.icon_four;
                            ImageView iconFour = ViewBindings.findChildViewById(rootView, R.id.icon_four);
                            if (iconFour != null) {
                                id = R.id.icon_five;
                                ImageView iconFive = ViewBindings.findChildViewById(rootView, R.id.icon_five);
                                if (iconFive != null) {
                                    id = R.id.icon_six;
                                    ImageView iconSix = ViewBindings.findChildViewById(rootView, R.id.icon_six);
                                    if (iconSix != null) {
                                        id = R.id.icon_seven;
                                        ImageView iconSeven = ViewBindings.findChildViewById(rootView, R.id.icon_seven);
                                        if (iconSeven != null) {
                                            id = R.id.details_layout;
                                            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, R.id.details_layout);
                                            if (detailsLayout != null) {
                                                id = R.id.label_one;
                                                TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
                                                // Example: if label_three is absent, id is
                                                // R.id.label_three when its lookup returns null, no
                                                // deeper lookup runs, and the exception message ends
                                                // with that id's resource name.
                                                if (labelOne != null) {
                                                    id = R.id.label_two;
                                                    TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
                                                    if (labelTwo != null) {
                                                        id = R.id.label_three;
                                                        TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
                                                        if (labelThree != null) {
                                                            id = R.id.label_four;
                                                            TextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
                                                            if (labelFour != null) {
                                                                id = R.id.label_five;
                                                                TextView labelFive = ViewBindings.findChildViewById(rootView, R.id.label_five);
                                                                if (labelFive != null) {
                                                                    // Reached only when all fourteen lookups succeeded;
                                                                    // the cast throws ClassCastException if rootView is
                                                                    // not a ConstraintLayout.
                                                                    return new DetailCardBinding((ConstraintLayout) rootView,
                                                                            contentLayout, iconOne, iconTwo, iconThree,
                                                                            iconFour, iconFive, iconSix, iconSeven,
                                                                            detailsLayout, labelOne, labelTwo,
                                                                            labelThree, labelFour, labelFive);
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
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; converts the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

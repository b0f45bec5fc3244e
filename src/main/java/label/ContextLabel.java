package label;

import Xs.l_2;

import android.content.Context;
import android.os.Parcelable;

import m.RestrictTo;

/**
 * A label interface.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ContextLabel extends Parcelable {

    /**
     * Gets the label.
     *
     * @param context The context.
     * @return The label.
     */
    @l_2
    String getLabel(@l_2 Context context);

}

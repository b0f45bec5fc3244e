package label;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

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
    @NotNull
    String getLabel(@NotNull Context context);

}

package hotel.model3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CategoryIcon;
import app.util.ExtensionsKt;

/**
 * <p>The `KeyTypeFinder` class is responsible for identifying the type of key based on the provided string.</p>
 * <p>This class contains a static method `findKeyType` which takes a string as an argument and returns the corresponding `CategoryIcon` enum value.</p>
 * <p>The `findKeyType` method checks if the input string matches the value of `CategoryIcon.ONE_KEY`, `CategoryIcon.TWO_KEYS`, or `CategoryIcon.THREE_KEYS` using the `equalsIgnoreCase` extension function. If none of these conditions are met, it returns `CategoryIcon.SELECTED`.</p>
 * <p>The return value of `findKeyType` is annotated with `@NonNull`, which means it never returns null.</p>
 *
 */
public final class KeyTypeFinder {

    /**
     * Maps a string to its key icon, ignoring case. Null or any unmatched string falls back to
     * SELECTED, so callers always get a non-null icon.
     */
    @NonNull
    public static CategoryIcon findKeyType(@Nullable String str) {
        // Each branch checks for null first, so equalsIgnoreCase never receives null. Values are
        // tried in ONE, TWO, THREE order.
        if (str != null && ExtensionsKt.equalsIgnoreCase(str, CategoryIcon.ONE_KEY.getValue())) {
            return CategoryIcon.ONE_KEY;
        }
        if (str != null && ExtensionsKt.equalsIgnoreCase(str, CategoryIcon.TWO_KEYS.getValue())) {
            return CategoryIcon.TWO_KEYS;
        }
        if (str != null && ExtensionsKt.equalsIgnoreCase(str, CategoryIcon.THREE_KEYS.getValue())) {
            return CategoryIcon.THREE_KEYS;
        }
        return CategoryIcon.SELECTED;
    }

}

package text;

import context.TextContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a string for the given id.
 */
public interface TextResolver {
    /**
     * Must never return null; both fallbackText and contextRef may be null.
     */
    @NotNull
    String resolve(
            int resId,
            @Nullable String fallbackText,
            @Nullable TextContext contextRef
    );
}

/*
 * Keeps one process-wide TextResolver choice. getResolver returns the static override if one is
 * set, and otherwise the shared default.
 */
package text;

import androidx.compose.runtime.internal.StabilityInferred;

import context.TextContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Global access point for [TextResolver].
 *
 * <p>By default, returns a resolver that only returns the fallback text.
 */
@StabilityInferred(parameters = 0)
public final class TextResolverHolder {
    /**
     * Static, so setResolver on any instance, INSTANCE included, changes the resolver for every
     * caller.
     */
    @Nullable
    public static TextResolver resolverOverride = null;

    @NotNull
    public static final TextResolverHolder INSTANCE = new TextResolverHolder();

    @NotNull
    public static final DefaultTextResolver DEFAULT_RESOLVER = new DefaultTextResolver();

    @NotNull
    public TextResolver getResolver() {
        return resolverOverride != null ? resolverOverride : DEFAULT_RESOLVER;
    }

    /**
     * Passing null clears the override and brings back DEFAULT_RESOLVER.
     */
    public void setResolver(@Nullable TextResolver resolver) {
        resolverOverride = resolver;
    }

    public static final class DefaultTextResolver implements TextResolver {
        @NotNull
        @Override
        public String resolve(
                int resId,
                @Nullable String fallbackText,
                @Nullable TextContext contextRef
        ) {
            // Never returns null, even when no fallback is given, which keeps the NotNull
            // contract.
            return fallbackText != null ? fallbackText : "";
        }
    }
}

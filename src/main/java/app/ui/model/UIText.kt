package app.ui.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Sealed class representing different types of UI text that can be resolved
 * to a String either from resources or a dynamic value.
 */
sealed class UIText {
    /**
     * Represents a string resource with optional format arguments.
     * @param resId The string resource ID.
     * @param args Optional formatting arguments.
     */
    class ResourceString(
        @StringRes val resId: Int,
        vararg val args: Any?
    ) : UIText()

    /**
     * Represents a dynamic string containing pre-resolved text.
     * @param value The string value.
     */
    data class DynamicString(val value: String) : UIText()

    /**
     * Resolves the text to a String.
     * This version is meant to be used inside a @Composable function.
     *
     * @return The resolved String.
     */
    @Composable
    fun asString(): String = when (this) {
        is ResourceString -> stringResource(resId, *args.map { it ?: "null" }.toTypedArray())
        is DynamicString -> value
    }

    /**
     * Resolves the text to a String without needing composition context.
     *
     * @param context The context to use to resolve the string resource.
     * @return The resolved String.
     */
    fun resolveString(context: Context): String = when (this) {
        is ResourceString -> context.getString(resId, *args)
        is DynamicString -> value
    }
}

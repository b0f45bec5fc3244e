package app.ui.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text of a chip, button or field label: a string resource, or text that is already resolved.
 */
sealed interface TextSource {
    data class ResourceText(@StringRes val resId: Int) : TextSource

    data class LiteralText(val text: String) : TextSource

    /** Resolves the text inside a composable. */
    @Composable
    fun asString(): String = when (this) {
        is ResourceText -> stringResource(resId)
        is LiteralText -> text
    }
}

/*
 * Wraps the Material 3 outlined text field in the app's colours, so callers choose only the line
 * behaviour, the keyboard type and the text style. The [type] argument decides whether the field
 * is single-line, and [maxLines] matters only for MULTILINE.
 */
package app.ui.model

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import app.theme.AppColors

/** An outlined text field on one line, or on up to [maxLines] lines for [TextFieldType.MULTILINE]. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    type: TextFieldType = TextFieldType.SINGLE_LINE,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    // With SINGLE_LINE, maxLines is forced to 1 whatever the caller passes. With MULTILINE and the
    // default Int.MAX_VALUE, the field grows without limit. Both border colours are
    // AppColors.border, so focusing the field does not change its outline.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = type == TextFieldType.SINGLE_LINE,
        maxLines = if (type == TextFieldType.SINGLE_LINE) 1 else maxLines,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppColors.border,
            unfocusedBorderColor = AppColors.border,
            cursorColor = AppColors.textPrimary,
        ),
    )
}

/*
 * Builds the form field on Material's OutlinedTextField, which is imported under an alias because
 * this function has the same name. The [inputType] sets both the keyboard and, for PASSWORD,
 * masking of the shown characters. The [errorMessage] drives the error state and the supporting
 * text together. The label and error are UIText values resolved with asString during composition,
 * and the field is always single-line.
 */
package app.ui.model

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.OutlinedTextField as MaterialOutlinedTextField

/**
 * A labelled outlined text field of the forms. [errorMessage], when set, is shown under the field
 * and marks it as in error; [inputType] sets the keyboard, and hides the text of a password.
 */
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    label: UIText,
    value: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    errorMessage: UIText? = null,
    inputType: InputType = InputType.TEXT,
    imeAction: ImeAction = ImeAction.Default,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
) {
    // The when has no else branch, so a new InputType entry will not compile until it is mapped
    // here.
    val keyboardType = when (inputType) {
        // NAME uses the same plain keyboard as TEXT; how it is capitalised comes only from the
        // capitalization argument.
        InputType.TEXT, InputType.NAME -> KeyboardType.Text
        InputType.EMAIL -> KeyboardType.Email
        InputType.PASSWORD -> KeyboardType.Password
        InputType.PHONE -> KeyboardType.Phone
    }
    // supportingText is null when there is no error, so no supporting line is drawn. The PASSWORD
    // transformation only masks what is displayed, and onValueChange still receives the plain
    // text.
    MaterialOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        label = { Text(text = label.asString()) },
        isError = errorMessage != null,
        supportingText = errorMessage?.let { message -> { Text(text = message.asString()) } },
        singleLine = true,
        visualTransformation = if (inputType == InputType.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = imeAction
        )
    )
}

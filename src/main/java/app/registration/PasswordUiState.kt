package app.registration

import app.ui.model.UIText

/** State of the password step: the email carried from the email step, the password and its message. */
data class PasswordUiState(
    val email: String = "",
    val password: String = "",
    val passwordError: UIText? = null,
    val isLoading: Boolean = false,
)

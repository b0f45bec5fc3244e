package login

import app.ui.model.UIText

/**
 * State of the sign-in form. The *Value and *State getters are what the screen reads.
 */
data class LoginUiState(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val loading: Boolean = false,
    val emailError: UIText? = null,
    val passwordError: UIText? = null,
    val isEmailFieldReadonly: Boolean = false,
    val isReturningUser: Boolean = false,
) {
    val nameValue: String get() = name
    val emailValue: String get() = email
    val passwordValue: String get() = password
    val emailErrorValue: UIText? get() = emailError
    val passwordErrorValue: UIText? get() = passwordError
    val isLoadingState: Boolean get() = loading
    val isEmailFieldReadonlyState: Boolean get() = isEmailFieldReadonly
    val isReturningUserState: Boolean get() = isReturningUser
}

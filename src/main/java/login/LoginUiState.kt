/*
 * Holds the sign-in screen's immutable state, with defaults for an empty form: a loading flag,
 * field values, optional per-field error texts, and flags for a read-only email and a returning
 * user.
 */
package login

import androidx.compose.runtime.Immutable
import app.ui.model.UIText

@Immutable
data class UIState(
    val loading: Boolean = false,
    val emailError: UIText? = null,
    val passwordError: UIText? = null,
    val name: String = "",
    val email: String = "",
    val isEmailFieldReadonly: Boolean = false,
    val isReturningUser: Boolean = false,
    val password: String = ""
) {
    // What the sign-in screen reads.
    val nameValue: String get() = name
    /**
     * This getter and each one below return their property unchanged, so changing what the screen
     * reads means building a new instance, such as with copy().
     */
    val emailValue: String get() = email
    val passwordValue: String get() = password
    val emailErrorValue: UIText? get() = emailError
    val passwordErrorValue: UIText? get() = passwordError
    val isLoadingState: Boolean get() = loading
    val isEmailFieldReadonlyState: Boolean get() = isEmailFieldReadonly
    val isReturningUserState: Boolean get() = isReturningUser
}

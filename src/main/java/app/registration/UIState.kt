/*
 * Holds loading, email text and an optional email error; each getter returns its matching field
 * unchanged.
 */
package app.registration

import app.ui.model.UIText

data class UIState(
    val loading: Boolean = false,
    val email: String = "",
    val emailError: UIText? = null
) {
    val isLoading: Boolean get() = loading
    val emailValue: String get() = email
    val emailErrorValue: UIText? get() = emailError
}

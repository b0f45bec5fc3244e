/*
 * Holds loading, names, email, password and optional name errors as immutable state whose defaults
 * are false, empty or null.
 */
package app.registration

import app.ui.model.UIText

data class UserNameUiState(
    val loading: Boolean = false,
    val firstNameError: UIText?  = null,
    val lastNameError: UIText? = null,
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val password: String = ""
) {
    /**
     * Email and password have no matching getter here.
     */
    val isLoading: Boolean get() = loading
    val firstNameValue: String get() = firstName
    val lastNameValue: String get() = lastName
    val firstNameErrorValue: UIText? get() = firstNameError
    val lastNameErrorValue: UIText? get() = lastNameError
}

package app.model2

/** Why a password entered for sign-in or registration is refused. */
sealed class AuthenticationError : ValidationResult {
    data object Empty : AuthenticationError()
    data object Invalid : AuthenticationError()
    data object Unknown : AuthenticationError()
}

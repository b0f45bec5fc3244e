/*
 * A sealed set of actions, so a `when` over RegistrationAction covers every case without an `else`
 * branch; only three variants carry values.
 */
package com.telsavel.android.gm21.ui.registration

sealed interface RegistrationAction {
    /**
     * Payload-free actions are singleton data objects, so equal instances are always the same
     * object.
     */
    data object FbLogin : RegistrationAction
    data object AppleLogin : RegistrationAction
    data object Back : RegistrationAction
    data class Login(val firstName: String, val email: String) : RegistrationAction
    data class GoogleLogin(val firstName: String) : RegistrationAction
    data class Registration(val email: String) : RegistrationAction
}

/*
 * Login screen events: a completed sign-in carrying the user's names, plus four data-free signals.
 */
package com.telsavel.android.gm21.ui.login

sealed interface LoginEvent {
    data class SignedIn(val firstName: String, val lastName: String) : LoginEvent
    data object SignIn : LoginEvent
    data object ResetLinkSentToEmail : LoginEvent
    data object ResetPassword : LoginEvent
    data object Back : LoginEvent
}

/*
 * Events of the newsletter step: continue with email and password, register, or back.
 */
package com.telsavel.android.gm21.ui.registration

sealed interface NewsletterEvent {
    data class Continue(val email: String, val password: String): NewsletterEvent
    data object CheckPasswordAndRegister : NewsletterEvent
    data object Back : NewsletterEvent
}

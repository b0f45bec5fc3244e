package com.telsavel.android.gm21.ui.registration

/**
 * Events of the newsletter step: the user asks to subscribe (Password) or to skip; the view model
 * answers EmailValidated once the address is valid, and Subscribed once the subscription is made.
 */
sealed interface NavigationEvent {
    data object Password : NavigationEvent
    data object Skip : NavigationEvent
    data object EmailValidated : NavigationEvent
    data object Subscribed : NavigationEvent
}

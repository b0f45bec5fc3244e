/*
 * Holds the registration repository for the login screen and turns exceptions passed to
 * handleException into screen state by stopping loading and publishing the message.
 */
package com.telsavel.android.gm21.ui.login

import dagger.hilt.android.lifecycle.HiltViewModel
import repository.RegistrationRepository
import viewmodel.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
@y50.a_2
class LoginViewModel @Inject
    constructor(val registrationRepository: RegistrationRepository) : BaseViewModel()  {

    override fun handleException(exception: Throwable) {
        loading().value = false
        var error = exception.message
        // A null exception message is published as null.
        errorMessage().value = error
        Timber.i("Exception %s", "${exception.message} ")
    }

    fun clear() {
    }

}

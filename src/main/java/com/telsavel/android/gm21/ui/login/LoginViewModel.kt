package com.telsavel.android.gm21.ui.login

import g20.a_2
import repository.RegistrationRepository
import viewmodel.BaseViewModel
import yp0.b_2

@a_2
@y50.a_2
class LoginViewModel @c90.a_2
    constructor(val registrationRepository: RegistrationRepository) : BaseViewModel()  {

    // Any failure stops the loading state and shows the exception's message, which may be null.
    override fun handleException(exception: Throwable) {
        // Loading is cleared first so the spinner is never left on after an error.
        loading().value = false
        var error = exception.message
        errorMessage().value = error
        b_2.a.k("Exception %s", "$exception.message ")
    }

    fun clear() {
    }

}

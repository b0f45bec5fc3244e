package com.telsavel.android.gm21.ui.registration

import app.ui.model.UIText

/** State of the email step: the entered address, its validation message, and the busy flag. */
data class EmailValidationState(
    val email: String = "",
    val error: UIText? = null,
    val isLoading: Boolean = false,
) {
    val emailError: UIText? get() = error
}

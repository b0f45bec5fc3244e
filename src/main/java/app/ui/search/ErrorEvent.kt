package app.ui.search

import com.telsavel.android.gm21.data.service.MichelinGuideAPIException
import app.model2.AppError
import app.model2.mapApiException
import app.util.ErrorCode

/**
 * Carries one API failure so the UI can react to it as a single event.
 */
data class ErrorEvent(val error: MichelinGuideAPIException) {
    /** A failure that is no API exception is reported as an unknown error. */
    constructor(error: Throwable) : this(
        error as? MichelinGuideAPIException ?: MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.code, error)
    )

    /** The error as the dialogs show it. */
    val currentError: AppError get() = error.mapApiException()
}

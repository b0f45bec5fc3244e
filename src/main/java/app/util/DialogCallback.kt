package app.util

/**
 * Listener for the dialogs of DialogHelper: the API-error dialog reports onDismiss/onConfirm, the
 * information dialog reports its first and second buttons with the caller's callbackValue. Each
 * member does nothing unless overridden.
 */
interface DialogCallback {
    fun onDismiss() {}

    fun onConfirm() {}

    fun onPrimary(value: String?) {}

    fun onSecondary(value: String?) {}
}

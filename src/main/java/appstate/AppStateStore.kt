package appstate

/**
 * The app's shared state that outlives a screen: read through [state] and written back whole.
 */
object AppStateStore {
    var state: AppState = AppState()
}

/** Whether a restaurant booking was started and is waiting for the user to come back. */
data class AppState(var isBookingPending: Boolean = false)

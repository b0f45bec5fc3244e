package app.reservations.hilt

/**
 * Holds the in-memory state of the current hotel booking session for the running process.
 * getSession returns the stored instance; saveSession replaces it.
 */
object SessionManager {

    class SessionState(
        var isActive: Boolean = false,
        var items: MutableList<Any> = mutableListOf(),
        isDashboardRequested: Boolean = false
    ) {
        var isDashboardRequested: Boolean = isDashboardRequested
            private set

        fun setDashboardRequested(requested: Boolean) {
            isDashboardRequested = requested
        }
    }

    private var session = SessionState()

    fun getSession(): SessionState = session

    fun saveSession(state: SessionState) {
        session = state
    }
}

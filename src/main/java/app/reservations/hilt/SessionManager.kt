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

        /** No part of the app marks a session expired, so none is. */
        fun isExpired(): Boolean = false
    }

    private var session = SessionState()

    fun getSession(): SessionState = session

    fun session(): SessionState = session

    /** Starts over with an empty session. */
    fun clear() {
        session = SessionState()
    }

    fun saveSession(state: SessionState) {
        session = state
    }
}

package app.injection

/**
 * Holds the in-memory state of the list being built in the current flow. getState returns the
 * stored instance; setState replaces it.
 */
object ListManager {

    class ListState(var items: MutableList<Any> = mutableListOf())

    private var state = ListState()

    fun getState(): ListState = state

    fun setState(newState: ListState) {
        state = newState
    }
}

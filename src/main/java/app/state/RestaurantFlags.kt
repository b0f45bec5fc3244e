package app.state

/**
 * Flags shared by the list screens for the whole process. refreshing is set while a list screen
 * reloads its lists; the lists home clears it on creation and before it opens a list's details.
 */
object RestaurantFlags {
    var refreshing: Boolean = false
}

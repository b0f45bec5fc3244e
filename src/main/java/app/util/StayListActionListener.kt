package app.util

/**
 * Told by a list details screen's actions that a stay or restaurant list (by its id) is to be
 * deleted; type is the details type of the screen.
 */
interface StayListActionListener {
    fun onStayListDeleted(stayListID: String, type: String)
}

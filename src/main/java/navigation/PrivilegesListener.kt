package navigation

/**
 * Told when the member-privileges link of the membership info view is tapped.
 */
interface PrivilegesListener {
    fun onPrivilegesClicked()
}

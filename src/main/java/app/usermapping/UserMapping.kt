package app.usermapping

/**
 * One user in a paged list of users who love a place; [url] is the address of the user's profile
 * picture, which may be absent.
 */
data class UserMapping(
    val url: String?,
)

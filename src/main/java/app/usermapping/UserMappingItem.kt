package app.usermapping

/** A user shown among the people who love a restaurant: name, picture and whether to show the surname. */
data class UserMappingItem(
    val id: Long,
    val name: String?,
    val surname: String?,
    val showSurname: Boolean?,
    val imagePath: String?,
)

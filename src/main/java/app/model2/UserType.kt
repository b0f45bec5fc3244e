package app.model2

/** How an account signs in; [id] is the number the back end and the stored settings use. */
enum class UserType(val id: Int) {
    LOCAL(1),
    GOOGLE(2),
    APPLE(3),
    FB(4);

    companion object {
        /** Unknown numbers count as a local (e-mail and password) account. */
        fun fromValue(value: Int): UserType = entries.firstOrNull { it.id == value } ?: LOCAL

        fun fromInt(value: Int): UserType = fromValue(value)

        fun codeOf(type: UserType): Int = type.id

        fun toId(type: UserType): Int = type.id
    }
}

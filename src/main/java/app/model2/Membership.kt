package app.model2

/** The user's paid membership: its state and the date it ends. */
data class Membership(
    val status: Status,
    val expirationDate: String?
) {
    enum class Status { ACTIVE, PENDING, TRIAL, INACTIVE }

    fun isActive(): Boolean = status == Status.ACTIVE

    fun isPending(): Boolean = status == Status.PENDING

    fun isTrial(): Boolean = status == Status.TRIAL
}

package app.model2

/** Outcome of a repository call: its [status], the [value] on success, the [exception] on error. */
data class ServiceResult<out T>(
    val status: ServiceStatus,
    val value: T? = null,
    val exception: Throwable? = null
)

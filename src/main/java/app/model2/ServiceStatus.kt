package app.model2

/** State of a [ServiceResult]. */
enum class ServiceStatus {
    Loading,
    Success,
    Error
}

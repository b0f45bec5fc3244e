package app.result

/** The state of a [DataResult]: finished with data, failed, or still loading. */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
}

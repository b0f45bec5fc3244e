package app.hilt2

/**
 * A data-layer service whose failures are reported to crash logging with its class name as the
 * tag (see logError in app.util). No member is called through this type.
 */
interface LoggedService

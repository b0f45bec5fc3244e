/*
 * Models an outcome as either Success holding data or Error holding an error.
 */
package app.city

sealed interface Result<out D, out E> {
    data class Error<out E>(val error: E) : Result<Nothing, E>
    data class Success<out D>(val data: D) : Result<D, Nothing>
}

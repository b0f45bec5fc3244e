/*
 * Sealed outcome holding either success data or a ValidationResult error, so a when over it needs
 * only two branches.
 */
package app.model2

sealed interface Result<out D, out E : ValidationResult> {
  data class Success<D, E : ValidationResult>(
    val data: D
  ) : Result<D, E> {

    fun readData(): D = data
  }
  data class Error<D, E : ValidationResult>(
    val error: E
  ) : Result<D, E> {

    fun readError(): E = error
  }
}

/*
 * Wraps one label string, which can be read only through readLabel.
 */
package app.model2

data class ServiceModelEntity(
  private val label: String
) {

  fun readLabel() = label
}

/*
 * Holds a description, an initiative list and a flag in private fields. The getters return the
 * stored list itself, not a copy.
 */
package app.model2

data class SustainableGastronomyEntity(
  private val description: String,
  private val initiatives: List<String>,
  private val isSustainable: Boolean
) {

  fun getDescriptionText() = description

  fun getInitiativeList() = initiatives

  fun isSustainableValue() = isSustainable
}

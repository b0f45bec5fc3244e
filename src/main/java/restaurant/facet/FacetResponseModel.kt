/*
 * A single facet entry, a name with its count, as read by toFilterModel.
 */
package restaurant.facet

data class FacetResponseModel(
    val name : String,
    val count : Int
)

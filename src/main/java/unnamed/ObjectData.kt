/*
 * Holds one object's optional query ID, price, quantity and discount as a serializable record.
 */
package unnamed

import com.algolia.search.model.QueryID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input that omits any of them.
 */
@Serializable
@SerialName("ObjectData")
public data class ObjectData(
    val queryID: QueryID? = null,
    val price: String? = null,
    val quantity: Int? = null,
    val discount: String? = null,
)

/*
 * Wraps one search hit: underscore-prefixed metadata, sort values and the hotel data under
 * "_source"; score is typed Any, so its runtime type follows the JSON value.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName

data class Hotel(
    @SerializedName("_id")
    val id: String,
    @SerializedName("_index")
    val index: String,
    @SerializedName("_score")
    val score: Any,
    @SerializedName("sort")
    val sort: List<Double>,
    @SerializedName("_source")
    val source: Source,
    @SerializedName("_type")
    val type: String
)

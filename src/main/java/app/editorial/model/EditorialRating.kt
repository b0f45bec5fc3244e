/*
 * Holds an optional distinction string and an optional sustainable-gastronomy flag, both read by
 * Gson.
 */
package app.editorial.model

import com.google.gson.annotations.SerializedName

data class EditorialRating(
    @SerializedName("distinction") val distinction: String?,
    @SerializedName("sustainable_gastronomy") val sustainableGastronomy: Boolean?,
)

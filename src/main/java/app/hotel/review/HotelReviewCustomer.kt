/*
 * Carries the reviewer's profile fields, mapped from JSON keys and passable between Android
 * components as a Parcelable.
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * None of the properties has a default value, so code that builds one directly must pass all five,
 * even if it passes only nulls.
 */
@Parcelize
data class HotelReviewCustomer (
    @field:SerializedName("user_id")
    val userId: Long?,

    @field:SerializedName("first_name")
    val firstName: String?,

    @field:SerializedName("image_path")
    val imagePath: String?,

    @field:SerializedName("thumbnail_image_path")
    val thumbnailImagePath: String?,

    @field:SerializedName("has_public_hotel_lists")
    val hasPublicHotelLists: Boolean?
) : Parcelable

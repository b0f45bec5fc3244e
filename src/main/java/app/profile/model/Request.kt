/*
 * Wraps one string read from the upper-case JSON key "GET", stored as gET.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class Request (

    @SerializedName("GET")
    val gET : String

) {
    override fun toString(): String {
        return "Request(gET=$gET)"
    }
}

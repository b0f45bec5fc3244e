/*
 * Error body with a nullable reason read from the reason key.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("reason")val reason:String?="")

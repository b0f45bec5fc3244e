/*
 * Request body with one string that Gson writes under the key POST.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class PostRequest(@SerializedName("POST") val post: String)

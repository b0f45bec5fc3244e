/*
 * Plain holder for the Google sign-in profile built by toUserData.
 */
package app.city

data class GoogleUserData(
    val email: String,
    val phone: String?,
    val idToken: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val type: String,
    val imageUrl: String
)

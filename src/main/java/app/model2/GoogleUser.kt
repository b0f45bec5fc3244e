/*
 * Copies Google sign-in data into a record whose fields are all non-null strings. Phone and the
 * three name fields default to empty strings when absent. Email, idToken, type and imageUrl pass
 * through unchanged.
 */
package app.model2

import app.city.GoogleUserData

 data class GoogleUser(
    val email: String,
    val phone: String,
    val idToken: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val type: String,
    val imageUrl: String,
) {
    companion object {

        fun fromData(data: GoogleUserData): GoogleUser {
            return GoogleUser(
                email = data.email,
                phone = data.phone ?: "",
                idToken = data.idToken,
                firstName = data.firstName ?: "",
                lastName = data.lastName ?: "",
                displayName = data.displayName ?: "",
                type = data.type,
                imageUrl = data.imageUrl,
            )
        }
    }

    /**
     * Replaces the data-class default, so the printed label is GoogleUserEntity and lists every
     * field.
     */
    override fun toString(): String {
        return "GoogleUserEntity(email=$email, phone=$phone, idToken=$idToken, firstName=$firstName, lastName=$lastName, displayName=$displayName, type=$type, imageUrl=$imageUrl)"
    }
}

package app.city

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * The credential's id becomes email. A null profile picture becomes an empty string.
 */
fun GoogleIdTokenCredential.toUserData(): GoogleUserData {
    return GoogleUserData(
        email = this.id,
        phone = this.phoneNumber,
        idToken = this.idToken,
        firstName = this.givenName,
        lastName = this.familyName,
        displayName = this.displayName,
        type = this.type,
        imageUrl = this.profilePictureUri?.toString().orEmpty()
    )
}

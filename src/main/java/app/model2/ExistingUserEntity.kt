/*
 * Parcelable record of an existing user, built from a user-exists lookup response.
 */
package app.model2

import android.os.Parcelable
import auth.model.DoesUserExistResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExistingUserEntity(
    val name: String,
    val email: String,
    val type: UserType,
): Parcelable {
    companion object {
        /**
         * The email comes from the caller, not the response, and the type is parsed by
         * UserType.fromValue.
         */
        fun fromUserData(
            data: DoesUserExistResponse,
            email: String
        ) = ExistingUserEntity(
            name = data.firstName,
            email = email,
            type = UserType.fromValue(data.type)
        )
    }
}

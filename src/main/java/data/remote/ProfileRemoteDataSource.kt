/*
 * Declares the suspend calls that read and edit a customer's profile, picture and password. Every
 * call except changePassword is keyed by the customer's numeric id; changePassword carries all its
 * data in the request.
 */
package data.remote

import app.city.ErrorType
import app.city.Result
import app.customer.CustomerProfile
import app.network.ChangePasswordRequest
import app.profile.model.ProfilePictureResponse

/** Remote calls of the customer account API; a success may carry no body (null data). */
interface ProfileRemoteDataSource {
    /**
     * Every profile field is nullable, and the implementation passes nulls into the update request
     * as they are.
     */
    suspend fun updateCustomerData(
        customerId: Long,
        email: String?,
        description: String?,
        firstName: String?,
        lastName: String?,
        phone: String?
    ): Result<CustomerProfile?, ErrorType>

    suspend fun updateProfilePicture(customerId: Long, imageUrl: String): Result<ProfilePictureResponse?, ErrorType>

    /**
     * The success value is untyped, so only success or failure carries meaning.
     */
    suspend fun deleteProfilePicture(customerId: Long): Result<Any?, ErrorType>

    /**
     * Takes only the customer id; the implementation sends a request built with its defaults.
     */
    suspend fun updateSocialCustomerData(customerId: Long): Result<CustomerProfile?, ErrorType>

    suspend fun changePassword(request: ChangePasswordRequest): Result<Any?, ErrorType>

    suspend fun customerData(customerId: Long): Result<CustomerProfile?, ErrorType>
}

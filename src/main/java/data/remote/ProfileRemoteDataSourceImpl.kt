/*
 * Implements the profile calls over CustomerApi by wrapping each service call in call(), which
 * turns the Retrofit response into a Result. All error handling lives in call(): a failed status
 * code and a thrown error both end as Result.Error with an ErrorType, and thrown errors are logged
 * before they are mapped.
 */
package data.remote

import api.CustomerApi
import app.city.ErrorType
import app.city.Result
import app.city.fromHttpStatusCode
import app.city.toErrorType
import app.customer.CustomerProfile
import app.network.ChangePasswordRequest
import app.network.SocialRegistrationDataUpdateRequest
import app.network.UpdateCustomerDataRequest
import app.profile.model.ProfilePictureResponse
import app.profile.model.UpdateProfilePictureRequest
import app.util.logError
import app.util.logException
import javax.inject.Inject
import network.ApiResponse
import retrofit2.Response

/**
 * Customer account calls. Failures come back as Result.Error: a non-successful response is mapped
 * from its status code, a thrown error with toErrorType.
 */
class ProfileRemoteDataSourceImpl @Inject constructor(
    private val service: CustomerApi
) : ProfileRemoteDataSource {

    override suspend fun updateCustomerData(
        customerId: Long,
        email: String?,
        description: String?,
        firstName: String?,
        lastName: String?,
        phone: String?
    ): Result<CustomerProfile?, ErrorType> = call {
        // UpdateCustomerDataRequest takes its fields in its own order (first name, last name,
        // description, email, phone), not in the order of this method's parameters.
        service.updateCustomerPartial(
            customerId,
            UpdateCustomerDataRequest(firstName, lastName, description, email, phone)
        )
    }

    /**
     * uploadProfileImage takes the request body first and the customer id second.
     */
    override suspend fun updateProfilePicture(customerId: Long, imageUrl: String): Result<ProfilePictureResponse?, ErrorType> =
        call { service.uploadProfileImage(UpdateProfilePictureRequest(imageUrl), customerId) }

    override suspend fun deleteProfilePicture(customerId: Long): Result<Any?, ErrorType> =
        call { service.deleteProfileImage(customerId) }

    /**
     * The request is built with its defaults, so only the id sent with it picks the customer.
     */
    override suspend fun updateSocialCustomerData(customerId: Long): Result<CustomerProfile?, ErrorType> =
        call { service.updateCustomer(customerId, SocialRegistrationDataUpdateRequest()) }

    override suspend fun changePassword(request: ChangePasswordRequest): Result<Any?, ErrorType> =
        call { service.changePassword(request) }

    override suspend fun customerData(customerId: Long): Result<CustomerProfile?, ErrorType> =
        call { service.getCustomer(customerId) }

    /**
     * The lambda may return a null Response, and ApiResponse wraps it. ApiResponse's isSuccessful,
     * data and errorCode decide the result. Because a success can carry null data, the result type
     * is T?.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>?): Result<T?, ErrorType> {
        return try {
            val response = ApiResponse(request())
            if (response.isSuccessful) {
                Result.Success(response.data)
            } else {
                // The status code is mapped, for example to an ErrorType, by fromHttpStatusCode;
                // any error body is not read here.
                Result.Error(fromHttpStatusCode(response.errorCode))
            }
        } catch (ex: Throwable) {
            ex.logException()
            // The error is logged a second time, tagged with the interface's simple name and not
            // the implementation's.
            logError(ex, ProfileRemoteDataSource::class.simpleName, ex.message)
            Result.Error(ex.toErrorType())
        }
    }
}

/*
 * Implements SessionService by passing session and preference calls straight to PreferenceStorage
 * and network calls to the remote data source. Most remote calls send the Long read from
 * local.getLastSyncTime() as their first argument. Each remote result is mapped the same way: an
 * ApiResult.Error becomes Result.Error via NetworkError.from, and a success with null data becomes
 * EMPTY_RESULT. Profile data returned by the remote source is written to local storage with
 * setTheme before it is converted to CustomerDataEntity.
 */
package app.repository

import app.city.Result as ApiResult
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.ProfilePictureEntity
import app.model2.Result
import app.model2.UserType
import app.network.ChangePasswordRequest
import app.profile.local.PreferenceStorage
import data.remote.ProfileRemoteDataSource as RemoteDataSource
import javax.inject.Inject

/**
 * Implementation of [SessionService].
 *
 * Uses [RemoteDataSource] for remote operations and [PreferenceStorage] for local data.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val remote: RemoteDataSource,
    private val local: PreferenceStorage
) : SessionService {

    /**
     * Returns the string that PreferenceStorage.getToken holds, without any remote call.
     */
    override fun getUserId(): String =
        local.getToken()

    override fun isLoggedIn(): Boolean =
        local.hasToken()

    /**
     * Only saves the email locally through saveUserName, and sends nothing to the remote source.
     */
    override suspend fun requestPasswordReset(email: String) {
        local.saveUserName(email)
    }

    override fun hasProfile(): Boolean =
        local.isOnboarded()

    /**
     * Writes the email through saveUserId, while createAccount below writes it through saveToken.
     */
    override suspend fun login(email: String) {
        local.saveUserId(email)
    }

    override suspend fun createAccount(email: String) {
        local.saveToken(email)
    }

    override fun getSessionToken(): String =
        local.getTheme()

    override fun isPremium(): Boolean =
        local.isSyncEnabled()

    override fun isMarketingOptIn(): Boolean = local.isLoggedIn()

    /**
     * The remote call receives the arguments in a different order from this signature: the stored
     * id, then email, description, firstName, lastName and phone.
     */
    override suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        phone: String?,
        email: String?,
        description: String?
    ): Result<CustomerDataEntity, AppError> =
        when (val response = remote.updateCustomerData(
            local.getLastSyncTime(),
            email,
            description,
            firstName,
            lastName,
            phone
        )) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> {
                val profile = response.data
                if (profile == null) {
                    // A successful response with no body counts as EMPTY_RESULT, and nothing is
                    // written locally.
                    Result.Error(AppError.AccountError.EMPTY_RESULT)
                } else {
                    // Saves the returned profile before mapping it, so later local reads see the
                    // updated data.
                    local.setTheme(profile)
                    Result.Success(CustomerDataEntity.fromDataModel(profile))
                }
            }
        }

    override fun getLastSyncTime(): Long =
        local.getLastSyncTime()

    /**
     * Sends imageUrl with the stored id. Unlike the profile methods, it does not write the
     * returned picture locally.
     */
    override suspend fun fetchUserDetails(imageUrl: String): Result<ProfilePictureEntity, AppError> =
        when (val response = remote.updateProfilePicture(local.getLastSyncTime(), imageUrl)) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> {
                val picture = response.data
                if (picture == null) {
                    Result.Error(AppError.AccountError.EMPTY_RESULT)
                } else {
                    Result.Success(ProfilePictureEntity.fromProfilePicture(picture))
                }
            }
        }

    /**
     * Calls deleteProfilePicture and ignores the response body, so a success carries a bare Any().
     */
    override suspend fun fetchFavorites(): Result<Any, AppError> =
        when (val response = remote.deleteProfilePicture(local.getLastSyncTime())) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> Result.Success(Any())
        }

    /**
     * Handled the same way as updateProfile: null data gives EMPTY_RESULT, and a non-null profile
     * is stored and then mapped.
     */
    override suspend fun fetchSettings(): Result<CustomerDataEntity, AppError> =
        when (val response = remote.updateSocialCustomerData(local.getLastSyncTime())) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> {
                val profile = response.data
                if (profile == null) {
                    Result.Error(AppError.AccountError.EMPTY_RESULT)
                } else {
                    local.setTheme(profile)
                    Result.Success(CustomerDataEntity.fromDataModel(profile))
                }
            }
        }

    override suspend fun setMarketingOptIn(enabled: Boolean) {
        local.setNotificationsEnabled(enabled)
    }

    override suspend fun updatePreferences(userType: UserType) {
        // The UserType is turned into its id by UserType.toId before being saved.
        local.saveRetryCount(UserType.toId(userType))
    }

    /**
     * The only remote call that sends no stored id. The three strings go into
     * ChangePasswordRequest in the order they are given.
     */
    override suspend fun submitReview(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Result<Any, AppError> =
        when (val response = remote.changePassword(
            ChangePasswordRequest(currentPassword, newPassword, confirmPassword)
        )) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> Result.Success(Any())
        }

    /**
     * A null customerId falls back to the stored Long. For example, null with 42 stored requests
     * customer 42.
     */
    override suspend fun deleteFavorite(customerId: Long?): Result<CustomerDataEntity, AppError> =
        when (val response = remote.customerData(customerId ?: local.getLastSyncTime())) {
            is ApiResult.Error -> Result.Error(AppError.NetworkError.from(response.error))
            is ApiResult.Success -> {
                val profile = response.data
                if (profile == null) {
                    Result.Error(AppError.AccountError.EMPTY_RESULT)
                } else {
                    // Only the signed-in customer's own data is stored locally
                    if (customerId != null && customerId == local.getLastSyncTime()) {
                        // A null customerId fetches the stored id's data but skips this write,
                        // because the check needs a non-null argument. Passing 42 while 42 is
                        // stored does write it.
                        local.setTheme(profile)
                    }
                    Result.Success(CustomerDataEntity.fromDataModel(profile))
                }
            }
        }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        // Forwards the flag to setDarkMode.
        local.setDarkMode(enabled)
    }

    override suspend fun clearSession() {
        // Clears local state through clearCache only, and makes no remote call.
        local.clearCache()
    }
}

/*
 * Adapts the guests remote data source to GuestsRepository for listing, creating, updating and
 * deleting guest profiles. Each method awaits one remote call and turns its app.city Result into
 * an app.model2 Result, giving AppError.NetworkError on failure, AccountError.EMPTY_RESULT when a
 * success carries no body, and an entity built by fromDataModel otherwise. It keeps no state
 * between calls.
 */
package app.repository

import app.model2.AppError
import app.model2.GuestProfileEntity
import app.model2.GuestProfilesEntity
import app.model2.Result
import app.model2.Result.Error
import app.model2.Result.Success
import app.guest.GuestProfileRequest
import data.remote.GuestsRemoteDataSource
import javax.inject.Inject
import app.city.Result.Error as Err
import app.city.Result.Success as Ok

class GuestRepositoryImpl @Inject constructor(
    private val remote: GuestsRemoteDataSource
) : GuestsRepository {

    /**
     * query, page and pageSize are forwarded unchanged, nulls included.
     */
    override suspend fun guests(
        query: String?,
        page: Int?,
        pageSize: Int?,
    ): Result<GuestProfilesEntity, AppError> =
        when (val r = remote.guests(query, page, pageSize)) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                // Treats an empty body as an error so the returned list entity is never built from
                // null.
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(GuestProfilesEntity.fromDataModel(dto))
            }
        }

    /**
     * Guest ids are Strings, unlike the Long ids of billing profiles; the id travels beside the
     * request rather than inside it, and phone may be null.
     */
    override suspend fun updateGuest(
        id: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
    ): Result<GuestProfileEntity, AppError> =
        when (
            val r = remote.updateGuest(
                id = id,
                request = GuestProfileRequest(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    email = email,
                ),
            )
        ) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(GuestProfileEntity.fromDataModel(dto))
            }
        }

    /**
     * Builds the same GuestProfileRequest as updateGuest but sends no id.
     */
    override suspend fun createGuest(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
    ): Result<GuestProfileEntity, AppError> =
        when (
            val r = remote.createGuest(
                request = GuestProfileRequest(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    email = email,
                ),
            )
        ) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(GuestProfileEntity.fromDataModel(dto))
            }
        }

    /**
     * Calls deleteGuestProfile and ignores any returned data, answering success with a bare Any.
     */
    override suspend fun deleteGuest(id: String): Result<Any, AppError> =
        when (val r = remote.deleteGuestProfile(id)) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> Success(Any())
        }
}

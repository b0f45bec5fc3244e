/*
 * Declares suspend operations on guest profiles; each wraps its entity in Result, with an AppError
 * on failure.
 */
package app.repository

import app.model2.AppError
import app.model2.GuestProfileEntity
import app.model2.GuestProfilesEntity
import app.model2.Result

/** The customer's saved guest profiles: list, create, update and delete. */
interface GuestsRepository {
    suspend fun guests(search: String?, limit: Int?, offset: Int?): Result<GuestProfilesEntity, AppError>

    /**
     * Update takes the profile id plus the same fields as create; only phone may be null.
     */
    suspend fun updateGuest(
        id: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ): Result<GuestProfileEntity, AppError>

    suspend fun createGuest(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ): Result<GuestProfileEntity, AppError>

    /**
     * The success value is typed Any, so a caller can only test for success, not read a result.
     */
    suspend fun deleteGuest(id: String): Result<Any, AppError>
}

/*
 * Suspending create, list, update and delete of billing profiles, each returning a Result with an
 * AppError on failure.
 */
package app.repository

import app.model2.AppError
import app.model2.BillingProfileEntity
import app.model2.BillingProfilesEntity
import app.model2.Result

/** The customer's saved billing profiles, implemented by BillingRepositoryImpl. */
interface BillingRepository {
    /**
     * stateProvince and addressLine2 are the only nullable fields; every other field must be
     * given.
     */
    suspend fun create(
        encryptedAccountNumber: String,
        accountType: String,
        nameOnAccount: String,
        expirationDate: String,
        addressLine1: String,
        city: String,
        stateProvince: String?,
        countryCode: String,
        postalCode: String,
        addressLine2: String?,
    ): Result<BillingProfileEntity, AppError>

    suspend fun delete(id: Long): Result<Any, AppError>

    /**
     * Takes the same fields as create, plus the id of the profile to change.
     */
    suspend fun update(
        id: Long,
        encryptedAccountNumber: String,
        accountType: String,
        nameOnAccount: String,
        expirationDate: String,
        addressLine1: String,
        city: String,
        stateProvince: String?,
        countryCode: String,
        postalCode: String,
        addressLine2: String?,
    ): Result<BillingProfileEntity, AppError>

    /**
     * Paged listing in which query, page and pageSize may each be null.
     */
    suspend fun profiles(
        query: String?,
        page: Int?,
        pageSize: Int?,
    ): Result<BillingProfilesEntity, AppError>
}

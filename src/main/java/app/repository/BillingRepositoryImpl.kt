/*
 * Adapts the billing remote data source to the BillingRepository contract: each method builds or
 * forwards a request, awaits one remote call, and converts its app.city Result into an app.model2
 * Result. Remote failures become AppError.NetworkError via from, a success without a body becomes
 * AppError.AccountError.EMPTY_RESULT, and a body is mapped to an entity through its fromDataModel.
 * The methods hold no state and may be called in any order.
 */
package app.repository

import app.model2.AppError
import app.model2.BillingProfileEntity
import app.model2.BillingProfilesEntity
import app.model2.Result
import app.model2.Result.Error
import app.model2.Result.Success
import data.remote.BillingRemoteDataSource
import javax.inject.Inject
import app.city.Result.Error as Err
import app.city.Result.Success as Ok
import request.model.BillingProfileRequest

/**
 * Remote results are matched through the Ok and Err aliases so they do not clash with the Success
 * and Error of the returned Result type.
 */
class BillingRepositoryImpl @Inject constructor(
    private val remote: BillingRemoteDataSource
) : BillingRepository {

    /**
     * Renames the caller's fields to the request's names (encryptedAccountNumber to
     * cryptAccountNumber, nameOnAccount to name, addressLine1 to address1, countryCode to country,
     * addressLine2 to address2); stateProvince and addressLine2 may be null and are passed on as
     * null.
     */
    override suspend fun create(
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
    ): Result<BillingProfileEntity, AppError> =
        when (
            val r = remote.create(
                BillingProfileRequest(
                    cryptAccountNumber = encryptedAccountNumber,
                    accountType = accountType,
                    name = nameOnAccount,
                    expirationDate = expirationDate,
                    address1 = addressLine1,
                    city = city,
                    stateProvince = stateProvince,
                    country = countryCode,
                    postalCode = postalCode,
                    address2 = addressLine2,
                )
            )
        ) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                // A successful call with a null body is reported as an error, so callers never
                // receive a null entity.
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(BillingProfileEntity.fromDataModel(dto))
            }
        }

    /**
     * Only success or failure matters here: any data in the remote success is ignored and a fresh
     * Any is returned, so even a null body counts as success.
     */
    override suspend fun delete(id: Long): Result<Any, AppError> =
        when (val r = remote.delete(id)) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> Success(Any())
        }

    /**
     * Sends the same field mapping as create, plus the Long id as a separate argument beside the
     * request.
     */
    override suspend fun update(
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
    ): Result<BillingProfileEntity, AppError> =
        when (
            val r = remote.update(
                id = id,
                request = BillingProfileRequest(
                    cryptAccountNumber = encryptedAccountNumber,
                    accountType = accountType,
                    name = nameOnAccount,
                    expirationDate = expirationDate,
                    address1 = addressLine1,
                    city = city,
                    stateProvince = stateProvince,
                    country = countryCode,
                    postalCode = postalCode,
                    address2 = addressLine2,
                ),
            )
        ) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(BillingProfileEntity.fromDataModel(dto))
            }
        }

    /**
     * query, page and pageSize are all nullable and passed to billingProfiles unchanged; no
     * defaults are filled in here.
     */
    override suspend fun profiles(
        query: String?,
        page: Int?,
        pageSize: Int?,
    ): Result<BillingProfilesEntity, AppError> =
        when (val r = remote.billingProfiles(query, page, pageSize)) {
            is Err -> Error(AppError.NetworkError.from(r.error))
            is Ok -> {
                val dto = r.data
                if (dto == null) Error(AppError.AccountError.EMPTY_RESULT)
                else Success(BillingProfilesEntity.fromDataModel(dto))
            }
        }
}

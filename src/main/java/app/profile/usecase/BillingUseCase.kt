/*
 * Wraps the create, delete, list and update calls of the billing repository so that each one
 * returns a cold Flow which emits a single Result and then completes. The repository is called
 * only when the flow is collected, and it is called again for each new collector. A failure is
 * re-emitted as a new Error with the same error, and a success as a new Success with the same
 * data.
 */
package app.profile.usecase

import app.model2.AppError
import app.model2.BillingProfileEntity
import app.model2.BillingProfilesEntity
import app.model2.Result
import app.repository.BillingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The class keeps no state besides the injected repository, so each call depends only on its
 * arguments.
 */
class BillingUseCase @Inject constructor(private val repository: BillingRepository) {
    /**
     * Arguments go to the repository by position, in a different order from this signature:
     * accountType comes before nameOnAccount, and addressLine2 comes last. Any change to either
     * signature must keep the two orders aligned.
     */
    suspend fun create(
        accountNumber: String,
        nameOnAccount: String,
        accountType: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        stateProvince: String?,
        postalCode: String,
        countryCode: String,
        expirationDate: String?
    ): Flow<Result<BillingProfileEntity?, AppError>> {
        return flow {
            // A null expirationDate is sent as an empty string, so the repository never receives
            // null for it. stateProvince is passed through and may still be null.
            val response = repository.create(
                accountNumber,
                accountType,
                nameOnAccount,
                expirationDate.orEmpty(),
                addressLine1,
                city,
                stateProvince,
                countryCode,
                postalCode,
                addressLine2
            )
            // Only the Error and Success branches emit anything. Each one wraps the repository's
            // payload in a fresh Result of the flow's declared type.
            when (response) {
                is Result.Error -> {
                    emit(Result.Error(response.error))
                }

                is Result.Success -> {
                    emit(Result.Success(response.data))
                }
            }
        }
    }

    /**
     * The success payload is typed Any?, so callers get no typed data back from a delete.
     */
    suspend fun delete(id: Long): Flow<Result<Any?, AppError>> {
        return flow {
            val response = repository.delete(
                id
            )
            when (response) {
                is Result.Error -> {
                    emit(Result.Error(response.error))
                }

                is Result.Success -> {
                    emit(Result.Success(response.data))
                }
            }
        }
    }

    /**
     * All three filters default to null and are forwarded unchanged, so calling profiles() with no
     * arguments leaves paging and name matching to the repository.
     */
    suspend fun profiles(
        name: String? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): Flow<Result<BillingProfilesEntity?, AppError>> {
        return flow {
            val response = repository.profiles(
                name,
                page,
                pageSize
            )
            when (response) {
                is Result.Error -> {
                    emit(Result.Error(response.error))
                }

                is Result.Success -> {
                    emit(Result.Success(response.data))
                }
            }

        }
    }

    /**
     * Forwarding follows the same reordering as create, with id placed first, and the same
     * null-to-empty conversion of expirationDate.
     */
    suspend fun update(
        id: Long,
        accountNumber: String,
        nameOnAccount: String,
        accountType: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        stateProvince: String?,
        postalCode: String,
        countryCode: String,
        expirationDate: String?
    ): Flow<Result<BillingProfileEntity?, AppError>> {
        return flow {
            val response = repository.update(
                id,
                accountNumber,
                accountType,
                nameOnAccount,
                expirationDate.orEmpty(),
                addressLine1,
                city,
                stateProvince,
                countryCode,
                postalCode,
                addressLine2
            )
            when (response) {
                is Result.Error -> {
                    emit(Result.Error(response.error))
                }

                is Result.Success -> {
                    emit(Result.Success(response.data))
                }
            }
        }
    }
}

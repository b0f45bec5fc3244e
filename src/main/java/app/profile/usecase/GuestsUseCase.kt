package app.profile.usecase

import app.model2.AppError
import app.model2.GuestProfileEntity
import app.model2.GuestProfilesEntity
import app.model2.Result
import app.repository.GuestsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every method returns a cold flow. The repository is called only when the flow is collected, once
 * per collector, and exactly one Result is emitted before completion.
 */
class GuestsUseCase @Inject constructor(
    private val repository: GuestsRepository
) {
    /**
     * Fetch a list of guests
     *
     * @param search Optional search term to filter guests
     * @param limit Optional maximum number of guests to return
     * @param offset Optional starting index
     * @return A Flow emitting Result with GuestProfilesEntity on success or AppError on failure
     */
    suspend fun guests(
        search: String? = null,
        limit: Int? = null,
        offset: Int? = null
    ): Flow<Result<GuestProfilesEntity, AppError>> = flow {
        // Null search, limit and offset are passed to the repository as they are. This class sets
        // no defaults or bounds.
        when (val result = repository.guests(search, limit, offset)) {
            is Result.Error -> emit(Result.Error(result.error))
            is Result.Success -> emit(Result.Success(result.data))
        }
    }

    /**
     * Create a new guest
     *
     * @param firstName Guest's first name
     * @param lastName Guest's last name
     * @param email Guest's email address
     * @param phone Guest's phone number (optional)
     * @return A Flow emitting Result with GuestProfileEntity on success or AppError on failure
     */
    suspend fun createGuest(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ): Flow<Result<GuestProfileEntity, AppError>> = flow {
        // Each collection sends a new create request, so collecting the same flow twice creates
        // twice.
        when (val result = repository.createGuest(firstName, lastName, email, phone)) {
            is Result.Error -> emit(Result.Error(result.error))
            is Result.Success -> emit(Result.Success(result.data))
        }
    }

    /**
     * Update an existing guest
     *
     * @param id Guest ID
     * @param firstName Guest's first name
     * @param lastName Guest's last name
     * @param email Guest's email address
     * @param phone Guest's phone number (optional)
     * @return A Flow emitting Result with GuestProfileEntity on success or AppError on failure
     */
    suspend fun updateGuest(
        id: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ): Flow<Result<GuestProfileEntity, AppError>> = flow {
        // Repository failures are emitted as Result.Error values rather than thrown, so collectors
        // must check for them.
        when (val result = repository.updateGuest(id, firstName, lastName, email, phone)) {
            is Result.Error -> emit(Result.Error(result.error))
            is Result.Success -> emit(Result.Success(result.data))
        }
    }

    /**
     * Delete a guest
     *
     * @param id Guest ID
     * @return A Flow emitting Result with the repository's data on success or AppError on failure
     */
    suspend fun deleteGuest(
        id: String
    ): Flow<Result<Any, AppError>> = flow {
        // The success data is typed Any, so callers get no specific type for what a delete
        // returns.
        when (val result = repository.deleteGuest(id)) {
            is Result.Error -> emit(Result.Error(result.error))
            is Result.Success -> emit(Result.Success(result.data))
        }
    }
}

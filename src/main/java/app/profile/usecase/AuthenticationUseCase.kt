/*
 * Exposes authentication actions and input checks as cold flows that each emit exactly one Result
 * when collected. Login, Google login and registration call the auth repository, and on success
 * hand the returned token to postLoginTokenOperations before emitting, so a collector sees success
 * only after the profile and membership follow-ups finish. The validators check strings locally
 * and use no repository. verifyToken reduces the repository result to a Boolean. The class keeps
 * no state of its own; shared state lives in the injected repositories.
 */
package app.profile.usecase

import app.model2.AppError
import app.model2.AuthenticationError
import app.model2.EmailValidationResult
import app.model2.ExistingUserEntity
import app.model2.Result
import app.repository.AuthRepository
import app.repository.MembershipRepository
import app.repository.SessionService
import app.util.isValidEmail
import app.util.isValidPassword
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class AuthenticationUseCase @Inject constructor(
    private val authenticationRepository: AuthRepository,
    private val profileRepository: SessionService,
    private val membershipRepository: MembershipRepository
) {

    /**
     * Being a cold flow, the repository call runs once per collection and never before collection.
     */
    fun doesUserExist(email: String): Flow<Result<ExistingUserEntity, AppError>> = flow {
        emit(authenticationRepository.doesUserExistWithEmail(email))
    }

    fun login(username: String, password: String): Flow<Result<Any, AppError>> = flow {
        when (val result = authenticationRepository.login(username, password)) {
            is Result.Error -> {
                val error = when (result.readError()) {
                    // An UNAUTHORIZED failure becomes INCORRECT_EMAIL_PASSWORD_COMBINATION, so
                    // callers get an account error instead of a network one; every other error
                    // passes through unchanged.
                    AppError.NetworkError.UNAUTHORIZED -> AppError.AccountError.INCORRECT_EMAIL_PASSWORD_COMBINATION
                    else -> result.readError()
                }
                emit(Result.Error(error))
            }

            is Result.Success -> {
                // Success data is treated as the session token string.
                val token = result.readData() as String
                // This suspends until every follow-up job ends; if one throws, the exception
                // leaves the flow and no Success is emitted.
                postLoginTokenOperations(token)
                emit(Result.Success(Any()))
            }
        }
    }

    fun loginWithGoogle(token: String): Flow<Result<Any, AppError>> = flow {
        when (val result = authenticationRepository.loginWithGoogleToken(token)) {
            is Result.Error -> emit(Result.Error(result.readError()))
            is Result.Success -> {
                // The data is passed on as the token without a cast.
                val sessionToken = result.readData()
                postLoginTokenOperations(sessionToken)
                emit(Result.Success(Any()))
            }
        }
    }

    // Runs the token-based profile calls concurrently, then the follow-up refreshes.
    suspend fun postLoginTokenOperations(token: String) {
        // coroutineScope makes this return only after all child jobs complete; a failing child
        // cancels its siblings and rethrows here.
        return coroutineScope {
            val profileLoadJobs = listOf(
                launch(Dispatchers.IO) { profileRepository.login(token) },
                launch(Dispatchers.IO) { profileRepository.requestPasswordReset(token) },
                launch(Dispatchers.IO) { profileRepository.createAccount(token) }
            )
            // The second batch starts only after all three first calls finish, so its reads follow
            // their effects.
            profileLoadJobs.joinAll()

            val info = listOf(
                launch(Dispatchers.IO) {
                    // getLastSyncTime runs inside the launched job on the IO dispatcher, and its
                    // result feeds the membership call.
                    membershipRepository.membership(profileRepository.getLastSyncTime())
                },
                launch(Dispatchers.IO) { profileRepository.fetchSettings() },
                launch(Dispatchers.IO) { profileRepository.clearSession() }
            )
            info.joinAll()
        }
    }

    fun register(
        username: String,
        password: String,
        firstName: String,
        lastName: String,
        language: String
    ): Flow<Result<Any, AppError>> =
        flow {
            when (val response =
                authenticationRepository.register(
                    username,
                    password,
                    firstName,
                    lastName,
                    language
                )) {
                is Result.Error -> emit(Result.Error(response.readError()))
                is Result.Success -> {
                    // Same token handling as login: success data is cast to String and follow-ups
                    // run before Success is emitted.
                    val token = response.readData() as String
                    postLoginTokenOperations(token)
                    emit(Result.Success(Any()))
                }
            }
        }

    /**
     * The repository's String payload is forwarded unchanged.
     */
    fun resetPassword(username: String): Flow<Result<String, AppError>> = flow {
        when (val response = authenticationRepository.resetPassword(username)) {
            is Result.Error -> emit(Result.Error(response.readError()))
            is Result.Success -> emit(Result.Success(response.readData()))
        }
    }

    fun signOut(): Flow<Result<Any, AppError>> = flow {
        // Any success payload is replaced by a placeholder Any().
        when (val response = authenticationRepository.signOut()) {
            is Result.Error -> emit(Result.Error(response.readError()))
            is Result.Success -> emit(Result.Success(Any()))
        }
    }

    fun validateEmail(email: String): Flow<Result<Any, EmailValidationResult>> = flow {
        // Emptiness is checked first, so "" yields EmailRequired, not InvalidEmail.
        if (email.isEmpty()) {
            emit(Result.Error(EmailValidationResult.EmailRequired))
        } else if (!isValidEmail(email)) {
            emit(Result.Error(EmailValidationResult.InvalidEmail))
        } else {
            emit(Result.Success(Any()))
        }
    }

    fun validateLoginPassword(password: String): Flow<Result<Any, AuthenticationError>> = flow {
        // Only emptiness is checked here; unlike validatePassword, a short value such as "a"
        // passes.
        if (password.isEmpty()) {
            emit(Result.Error(AuthenticationError.Empty))
        } else {
            emit(Result.Success(Any()))
        }
    }

    fun validateName(name: String): Flow<Result<Any, AppError.AccountError>> = flow {
        // Trimming means "   " yields EMPTY_RESULT; the name itself is not changed.
        if (name.trim().isEmpty()) {
            emit(Result.Error(AppError.AccountError.EMPTY_RESULT))
        } else {
            emit(Result.Success(Any()))
        }
    }

    fun validatePassword(password: String): Flow<Result<Any, AuthenticationError>> = flow {
        // An empty password yields Empty; a non-empty one failing isValidPassword yields Invalid.
        if (password.isEmpty()) {
            emit(Result.Error(AuthenticationError.Empty))
        } else if (!isValidPassword(password)) {
            emit(Result.Error(AuthenticationError.Invalid))
        } else {
            emit(Result.Success(Any()))
        }
    }

    suspend fun verifyToken(): Boolean {
        // Any Error maps to false and its detail is discarded.
        return when (authenticationRepository.verifyToken()) {
            is Result.Error -> false
            is Result.Success -> true
        }
    }
}

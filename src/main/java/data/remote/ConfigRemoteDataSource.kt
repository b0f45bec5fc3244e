package data.remote

import app.auth.SocialAuthResponse
import app.city.ErrorType
import app.city.Result

/** The app's remote configuration (social sign-in settings); a success may carry no body. */
interface ConfigRemoteDataSource {
    suspend fun socialAuth(): Result<SocialAuthResponse?, ErrorType>
}

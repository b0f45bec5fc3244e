package di

import app.profile.local.PreferenceStorage
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in user's token to each request; requests go out unchanged when there is none. */
class AuthInterceptor(private val preferences: PreferenceStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.getTheme() // the store keeps the access token under this name
        if (token.isBlank()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}

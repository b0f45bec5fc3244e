/*
 * Builds AuthRepositoryImpl by hand from NetworkModule's parts (the OkHttp client with its
 * connectivity and header interceptors, and the API) and from the secure preferences. It runs
 * against a server that is started for each test on a free port. The tests check how answers and
 * failures map to Result and AppError values.
 */
package com.telsavel.android.gm21

import app.model2.AppError
import app.model2.Result
import app.repository.AuthRepositoryImpl
import backend.BackendStandIn
import data.remote.AuthenticationDataSourceImpl
import di.NetworkConnectivityInterceptor
import di.NetworkModule
import di.SecurePrefsModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in through the app's repository and network module, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server.
     */
    private val server = BackendStandIn()
    private lateinit var repository: AuthRepositoryImpl

    @Before
    fun start() {
        // start(0) takes any free port and returns it; the property is set before the API below is
        // built.
        System.setProperty("backend.url", "http://127.0.0.1:${server.start(0)}/")
        val context = RuntimeEnvironment.getApplication()
        val client = NetworkModule.provideOkHttpClientBuilder(NetworkConnectivityInterceptor(context), NetworkModule.provideHeadersInterceptor())
        val api = NetworkModule.provideR53Api(NetworkModule.provideGsonConverterFactory(), client)
        val local = SecurePrefsModule.provideLocalStorage(SecurePrefsModule.providePreferences(context), context)
        repository = AuthRepositoryImpl(AuthenticationDataSourceImpl(api), local)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun signInGetsATokenAndAWrongPasswordIsUnauthorized() = runBlocking {
        val signedIn = repository.login("ana.martin@example.org", "tomato-42")
        assertTrue((signedIn as Result.Success).data.isNotBlank())
        val wrong = repository.login("ana.martin@example.org", "wrong-password")
        assertEquals(AppError.NetworkError.UNAUTHORIZED, (wrong as Result.Error).error)
    }

    @Test
    fun noConnectionAndAServerThatIsGoneMapToTheAppsErrors() = runBlocking {
        // With the server gone but the device still online, the refused call maps to UNKNOWN.
        server.stop()
        val gone = repository.login("ana.martin@example.org", "tomato-42")
        assertEquals(AppError.NetworkError.UNKNOWN, (gone as Result.Error).error)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // Once no network is active, the same call maps to NO_INTERNET: the device's connectivity
        // state tells the two failures apart, not the call itself.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = repository.login("ana.martin@example.org", "tomato-42")
        assertEquals(AppError.NetworkError.NO_INTERNET, (offline as Result.Error).error)
    }

    @Test
    fun theEmailStepTellsAnAccountFromANewAddress() = runBlocking {
        val known = repository.doesUserExistWithEmail("ana.martin@example.org") as Result.Success
        assertEquals(app.model2.UserType.LOCAL, known.data.type)
        // An unknown address comes back as a NOT_FOUND error, not as a success.
        val unknown = repository.doesUserExistWithEmail("new.guest@example.org")
        assertEquals(AppError.NetworkError.NOT_FOUND, (unknown as Result.Error).error)
    }
}

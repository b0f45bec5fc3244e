/*
 * Builds, for Hilt's application-wide component, one Retrofit client per REST API interface, plus
 * the search services. Each REST API is made by api(): the client builder with its timeouts,
 * connectivity check and headers is built into a client and copied. The copy gets AuthInterceptor
 * when the API needs the user's token, and Retrofit then wraps it with the shared Gson converter
 * and the normalised base URL. ContentListApi and SearchApi do not use Retrofit; they wrap the
 * singleton ClientSearch.
 */
package di

import android.content.Context
import api.AuthApi
import api.BillingProfileApi
import api.BookingApi
import api.ConfigApi
import api.ContentListApi
import api.CustomerApi
import api.EditorialApi
import api.EmailService
import api.GeoIpApi
import api.GuestProfileApi
import api.HotelListService
import api.HotelReviewApi
import api.HotelSearchApi
import api.NewsletterService
import api.PlusMembershipApi
import api.PlusSignupApi
import api.RestaurantApi
import api.RestaurantListApi
import api.SearchApi
import app.profile.local.PreferenceStorage
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.google.gson.GsonBuilder
import com.telsavel.android.gm21.data.service.RestaurantServiceImpl
import com.telsavel.android.gm21.data.service.SearchServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HTTP clients of the app's back-end APIs and the search client.
 *
 * Every REST API is served from one base URL, read from the system property `backend.url`
 * (default http://localhost:8089/). The search client reads its host itself (`search.host`).
 * The "authorized" APIs send the signed-in user's token through [AuthInterceptor].
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The property is read each time an API is created. Every API is a singleton, so changing the
     * property after injection does not reach APIs already built.
     */
    private const val BACKEND_URL_PROPERTY = "backend.url"
    private const val DEFAULT_BACKEND_URL = "http://localhost:8089/"

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so one is appended: a URL ending
     * in "api" becomes one ending in "api/", and endpoint paths then resolve under it.
     */
    private fun baseUrl(): String {
        val url = System.getProperty(BACKEND_URL_PROPERTY) ?: DEFAULT_BACKEND_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Because T is reified, create() gets the interface's class without a Class argument; the
     * declared return type at each call site chooses T.
     */
    private inline fun <reified T> api(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClientBuilder: OkHttpClient.Builder,
        authInterceptor: AuthInterceptor? = null
    ): T {
        // build().newBuilder() returns a separate builder with the same settings, so adding the
        // auth interceptor to it does not change the injected builder.
        val client = okHttpClientBuilder.build().newBuilder()
        // It is added after the connectivity and headers interceptors, so it runs after both.
        if (authInterceptor != null) client.addInterceptor(authInterceptor)
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client.build())
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(T::class.java)
    }

    /**
     * A single converter with Gson's default settings, shared by every Retrofit instance built
     * here.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory =
        GsonConverterFactory.create(GsonBuilder().create())

    @Provides
    @Singleton
    fun provideHeadersInterceptor(): HeadersInterceptor = HeadersInterceptor()

    /**
     * Provides the connectivity interceptor. The client builder adds it first, so an offline
     * request throws before the headers interceptor runs.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(@ApplicationContext context: Context): NetworkConnectivityInterceptor =
        NetworkConnectivityInterceptor(context)

    /**
     * As a singleton, one interceptor reading one PreferenceStorage serves every authorized API.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(preferences: PreferenceStorage): AuthInterceptor =
        AuthInterceptor(preferences)

    /**
     * Left unscoped, so each injection gets a new builder. Every API still gets the same three
     * timeouts (ApiEndpoints.requestTimeoutSeconds, in seconds) and the same two interceptors, in
     * this order.
     */
    @Provides
    fun provideOkHttpClientBuilder(
        contextService: NetworkConnectivityInterceptor,
        config: HeadersInterceptor
    ): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(ApiEndpoints.requestTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(ApiEndpoints.requestTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(ApiEndpoints.requestTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(contextService)
            .addInterceptor(config)

    /**
     * The application id and key come from the system properties search.app.id and search.api.key,
     * with fixed fallbacks when they are unset.
     */
    @Provides
    @Singleton
    fun provideClientSearch(): ClientSearch =
        ClientSearch(
            ApplicationID(System.getProperty("search.app.id") ?: "app"),
            APIKey(System.getProperty("search.api.key") ?: "search"),
            null
        )

    /**
     * Both search services share the one ClientSearch singleton.
     */
    @Provides
    @Singleton
    fun provideRestaurantService(client: ClientSearch): ContentListApi = RestaurantServiceImpl(client)

    @Provides
    @Singleton
    fun provideSearchService(client: ClientSearch): SearchApi = SearchServiceImpl(client)

    /**
     * Built without AuthInterceptor, so these requests carry no Authorization header from this
     * module.
     */
    @Provides
    @Singleton
    fun provideR53Api(dt: GsonConverterFactory, mo: OkHttpClient.Builder): AuthApi = api(dt, mo)

    @Provides
    @Singleton
    fun provideR53ApiB(dt: GsonConverterFactory, mo: OkHttpClient.Builder): NewsletterService = api(dt, mo)

    /**
     * APIs whose names contain Authorized get AuthInterceptor, which adds "Bearer <token>" only
     * when the stored token is not blank.
     */
    @Provides
    @Singleton
    fun provideAuthorizedR53ApiA(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): BillingProfileApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedR53ApiB(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): HotelReviewApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedR53ApiC(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): GuestProfileApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedR53ApiD(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): CustomerApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedR53ApiE(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): RestaurantListApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedR53ApiF(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): HotelListService =
        api(dt, mo, authInterceptor)

    /**
     * PlusSignupApi, EditorialApi and HotelSearchApi are built without the token.
     */
    @Provides
    @Singleton
    fun provideWebsiteApi(dt: GsonConverterFactory, mo: OkHttpClient.Builder): PlusSignupApi = api(dt, mo)

    @Provides
    @Singleton
    fun provideWebsiteApiB(dt: GsonConverterFactory, mo: OkHttpClient.Builder): EditorialApi = api(dt, mo)

    @Provides
    @Singleton
    fun provideWebsiteApiC(dt: GsonConverterFactory, mo: OkHttpClient.Builder): HotelSearchApi = api(dt, mo)

    @Provides
    @Singleton
    fun provideAuthorizedWebsiteApi(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): PlusMembershipApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedWebsiteApiB(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): BookingApi =
        api(dt, mo, authInterceptor)

    @Provides
    @Singleton
    fun provideAuthorizedWebsiteApiC(dt: GsonConverterFactory, mo: OkHttpClient.Builder, authInterceptor: AuthInterceptor): EmailService =
        api(dt, mo, authInterceptor)

    /**
     * RestaurantApi, GeoIpApi and ConfigApi are also built without the token.
     */
    @Provides
    @Singleton
    fun provideGuideApi(dt: GsonConverterFactory, mo: OkHttpClient.Builder): RestaurantApi = api(dt, mo)

    @Provides
    @Singleton
    fun provideLocationApi(dt: GsonConverterFactory, mo: OkHttpClient.Builder): GeoIpApi = api(dt, mo)

    /**
     * The parameters are in the opposite order to the other providers; Dagger matches them by
     * type, so the api() call stays the same.
     */
    @Provides
    @Singleton
    fun provideStaticApi(mo: OkHttpClient.Builder, dt: GsonConverterFactory): ConfigApi = api(dt, mo)
}

/*
 * Declares Hilt bindings in the singleton component that build each repository from its remote
 * data source, which in turn wraps an API service. Hilt matches parameters and results by type,
 * not by function name. A repository provider therefore pulls in whichever provider returns its
 * parameter type, whatever order the functions appear in. Every binding is @Singleton, so each
 * repository and data source is created once and shared across the app. The API services,
 * PreferenceStorage, GeolocationRemoteDataSourceImpl and the ClientSearch client come from other
 * bindings in the same graph. PreferenceStorage is shared by the auth, membership and profile
 * repositories.
 */
package di

import android.content.Context
import app.profile.local.ItemRepository
import app.profile.local.PreferenceStorage
import app.profile.local.SearchLocalDataSourceImpl
import app.provider.StartupRepository
import app.repository.AuthRepository
import app.repository.AuthRepositoryImpl
import app.repository.BillingRepositoryImpl
import app.repository.BillingRepository
import app.repository.EditorialRepository
import app.repository.GeolocationRepositoryImpl
import app.repository.GeolocationUseCase
import app.repository.GuestsRepository
import app.repository.GuestRepositoryImpl
import app.repository.MembershipRepository
import app.repository.MembershipRepositoryImpl
import app.repository.NewsletterRepository
import app.repository.NewsletterRepositoryImpl
import app.repository.ProfileRepositoryImpl
import app.repository.RemoteConfigRepositoryImpl
import app.repository.RestaurantRepository
import app.repository.RestaurantRepositoryImpl
import app.repository.SearchRepository
import app.repository.SearchRepositoryImpl
import app.repository.SessionService
import app.repository.SyncService
import com.algolia.search.client.ClientSearch
import com.telsavel.android.gm21.domain.repository.EditorialRepositoryImpl
import com.telsavel.android.gm21.storage.PreferenceHelper
import data.remote.AuthenticationDataSource
import data.remote.AuthenticationDataSourceImpl
import data.remote.BillingRemoteDataSource
import data.remote.BillingRemoteDataSourceImpl
import data.remote.ConfigRemoteDataSource
import data.remote.ConfigRemoteDataSourceImpl
import data.remote.EditorialDataSource
import data.remote.EditorialDataSourceImpl
import data.remote.GeolocationRemoteDataSourceImpl
import data.remote.GuestsRemoteDataSource
import data.remote.GuestsRemoteDataSourceImpl
import data.remote.NewsletterRemoteDataSource
import data.remote.NewsletterRemoteDataSourceImpl
import data.remote.PlusMembershipRemoteDataSource
import data.remote.PlusMembershipRemoteDataSourceImpl
import data.remote.ProfileRemoteDataSource
import data.remote.ProfileRemoteDataSourceImpl
import data.remote.RestaurantRemoteDataSource
import data.remote.RestaurantRemoteDataSourceImpl
import data.remote.SearchRemoteDataSource
import data.remote.SearchRemoteDataSourceImpl
import api.AuthApi
import api.BillingProfileApi
import api.ConfigApi
import api.ContentListApi
import api.CustomerApi
import api.EditorialApi
import api.GuestProfileApi
import api.HotelSearchApi
import api.NewsletterService
import api.PlusMembershipApi
import api.SearchApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Combines the editorial data source with geolocation, hotel search and the Algolia
     * ClientSearch client. The geolocation source is requested by its concrete class, so Hilt
     * needs a binding for that class itself.
     */
    @Provides
    @Singleton
    fun provideEditorialRepository(
        editorialDataSource:EditorialDataSource,
        remoteDataSource: GeolocationRemoteDataSourceImpl,
        hotelService: HotelSearchApi,
        algoliaClient: ClientSearch
    ): EditorialRepository {
        return EditorialRepositoryImpl(editorialDataSource,remoteDataSource,hotelService,algoliaClient)
    }

    /**
     * Also requests GeolocationRemoteDataSourceImpl by its concrete type and exposes the result
     * under the GeolocationUseCase type.
     */
    @Provides
    @Singleton
    fun provideGeolocationUseCase(geolocationDataSource: GeolocationRemoteDataSourceImpl): GeolocationUseCase {
        return GeolocationRepositoryImpl(geolocationDataSource)
    }

    /**
     * The application Context lives as long as the process, so holding it in this singleton does
     * not tie it to any activity.
     */
    @Provides
    @Singleton
    fun provideLocationProvider(@ApplicationContext  appContext: Context): StartupRepository {
        return StartupRepository(appContext)
    }

    @Provides
    @Singleton
    fun provideAuthenticationDataSource(service: AuthApi): AuthenticationDataSource {
        return AuthenticationDataSourceImpl(service)
    }

    /**
     * AuthRepositoryImpl receives the remote source first and PreferenceStorage second, the
     * reverse of this function's parameter order.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
        localProfile: PreferenceStorage,
        remote: AuthenticationDataSource
    ): AuthRepository {
        return AuthRepositoryImpl(remote, localProfile)
    }

    /**
     * Depends on the BillingRemoteDataSource built by the provider below; Hilt resolves it
     * regardless of declaration order.
     */
    @Provides
    @Singleton
    fun provideBillingUseCase(
        billingRemoteDataSource: BillingRemoteDataSource,
    ): BillingRepository {
        return BillingRepositoryImpl(billingRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideBillingRemoteDataSource(service: BillingProfileApi): BillingRemoteDataSource {
        return BillingRemoteDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideEditorialDataSource(service: EditorialApi):EditorialDataSource{
        return EditorialDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideGuestsRepository(guestsRemoteDataSource: GuestsRemoteDataSource):GuestsRepository{
        return GuestRepositoryImpl(guestsRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideGuestsRemoteDataSource(service:GuestProfileApi): GuestsRemoteDataSource{
        return GuestsRemoteDataSourceImpl(service)
    }

    /**
     * Builds the membership repository from the Plus membership data source and PreferenceStorage.
     * The result type, not the function name, decides which injection requests Hilt satisfies with
     * it.
     */
    @Provides
    @Singleton
    fun provideHotelRepository(
        remote: PlusMembershipRemoteDataSource,
        profileLocalDataSource: PreferenceStorage
    ): MembershipRepository {
        return MembershipRepositoryImpl(remote = remote, profileLocalDataSource)
    }

    /**
     * Wraps NewsletterService; the NewsletterRemoteDataSource it returns feeds the newsletter
     * repository below.
     */
    @Provides
    @Singleton
    fun provideSearchRemoteDataSource(service: NewsletterService): NewsletterRemoteDataSource {
        return NewsletterRemoteDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideSearchRepository(
        remote: NewsletterRemoteDataSource
    ): NewsletterRepository {
        return NewsletterRepositoryImpl(remote)
    }

    @Provides
    @Singleton
    fun provideUserRemoteDataSource(service: PlusMembershipApi): PlusMembershipRemoteDataSource {
        return PlusMembershipRemoteDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideProfileRemoteDataSource(service: CustomerApi): ProfileRemoteDataSource {
        return ProfileRemoteDataSourceImpl(service)
    }

    /**
     * Exposes ProfileRepositoryImpl under the SessionService type. Anything that injects
     * SessionService gets this instance, built from the CustomerApi-backed source and
     * PreferenceStorage.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        profileRemoteDataSource: ProfileRemoteDataSource,
        profileLocalDataSource: PreferenceStorage
    ): SessionService {
        return ProfileRepositoryImpl(profileRemoteDataSource, profileLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideRoomRemoteDataSource(service: ConfigApi): ConfigRemoteDataSource {
        return ConfigRemoteDataSourceImpl(service)
    }

    /**
     * Exposes RemoteConfigRepositoryImpl as SyncService, backed by the ConfigApi data source
     * provided just above.
     */
    @Provides
    @Singleton
    fun provideRoomRepository(remote: ConfigRemoteDataSource): SyncService {
        return RemoteConfigRepositoryImpl(remote)
    }

    /**
     * ContentListApi backs the restaurant remote source that provideReviewRepository wraps.
     */
    @Provides
    @Singleton
    fun provideReviewRemoteDataSource(service: ContentListApi): RestaurantRemoteDataSource {
        return RestaurantRemoteDataSourceImpl(service)
    }

    @Provides
    @Singleton
    fun provideReviewRepository(remote: RestaurantRemoteDataSource): RestaurantRepository {
        return RestaurantRepositoryImpl(remote)
    }
    /**
     * Builds the ItemRepository from the application Context and PreferenceHelper, which is
     * referenced directly rather than injected. provideSettingsRepository consumes this binding as
     * its local source.
     */
    @Provides
    @Singleton
    fun provideLocalProfileDataSource(
        @ApplicationContext applicationContext: Context,
    ): ItemRepository {
        return SearchLocalDataSourceImpl(
            context = applicationContext,
            preferenceHelper = PreferenceHelper
        )

    }

    @Provides
    @Singleton
    fun provideSettingsRemoteDataSource(service: SearchApi): SearchRemoteDataSource {
        return SearchRemoteDataSourceImpl(service)
    }

    /**
     * The only repository here that pairs a remote source (SearchApi) with a local one, the
     * ItemRepository; both come from the bindings above.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(
        remote: SearchRemoteDataSource,
        local: ItemRepository
    ): SearchRepository {
        return SearchRepositoryImpl(remote, local)
    }

}

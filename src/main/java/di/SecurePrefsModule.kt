package di

import android.content.Context
import android.content.SharedPreferences
import app.profile.local.PreferenceStorage
import app.profile.local.ProfileLocalDataSourceImpl
import com.telsavel.android.gm21.storage.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's local store for Hilt: the settings file that PreferenceHelper also uses, and the
 * profile's local data source over it.
 */
@Module
@InstallIn(SingletonComponent::class)
object SecurePrefsModule {
    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideLocalStorage(preferences: SharedPreferences, @ApplicationContext context: Context): PreferenceStorage =
        ProfileLocalDataSourceImpl(preferences, context)
}

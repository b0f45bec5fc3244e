/*
 * Dagger factory for Application. Both get and the static provideApplication delegate to
 * AppModule.provideApplication on the module given at creation.
 */
package hilt;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationFactory implements Factory<Application> {
    public final AppModule module;

    public ApplicationFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Application get() {
        return provideApplication(this.module);
    }

    public static ApplicationFactory create(AppModule appModule) {
        return new ApplicationFactory(appModule);
    }

    public static Application provideApplication(AppModule appModule) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(appModule.provideApplication());
    }
}

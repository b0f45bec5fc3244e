/*
 * Dagger factory for the @ApplicationContext Context. Both get and the static
 * provideApplicationContext end in AppModule.provideContext on the module given at creation.
 */
package hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ApplicationContextFactory implements Factory<Context> {
    public final AppModule module;

    public ApplicationContextFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public Context get() {
        return provideApplicationContext(this.module);
    }

    public static ApplicationContextFactory create(AppModule appModule) {
        return new ApplicationContextFactory(appModule);
    }

    public static Context provideApplicationContext(AppModule appModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // this never hands out null. A module built with a null Context therefore fails at first
        // use.
        return Preconditions.checkNotNullFromProvides(appModule.provideContext());
    }
}

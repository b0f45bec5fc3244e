/*
 * Hilt singleton module that serves both the Application and an @ApplicationContext-qualified
 * Context from the single Context passed to its constructor.
 */
package hilt;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    /**
     * Every provision below reads this context, so its lifetime is that of the singleton
     * component.
     */
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Application provideApplication() {
        // The Application is derived from the held context rather than stored separately.
        return Contexts.getApplication(this.context);
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return this.context;
    }
}

/*
 * Declares the application-wide singleton graph assembled from three modules. Callers must hand an
 * Application to the builder before build, and can then ask screenBuilderProvider for per-screen
 * subcomponent builders.
 */
package app.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Provider;
import javax.inject.Singleton;

import modules.CommonModule;
import modules.CoreModule;

import org.jetbrains.annotations.NotNull;

@Component(modules = {
        CoreModule.class,
        AppModule.class,
        CommonModule.class
})
@Singleton
public interface AppComponent {
    // In DaggerAppComponent each get on this provider returns a new, empty screen builder.
    @NotNull
    Provider<ScreenSubcomponent.Builder> screenBuilderProvider();

    @Component.Builder
    interface Builder {
        @NotNull
        @BindsInstance
        Builder application(@NotNull Application application);

        @NotNull
        AppComponent build();
    }
}

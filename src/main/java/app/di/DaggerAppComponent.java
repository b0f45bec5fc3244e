/*
 * Wires the app component by hand. The builder takes the Application and build adds a new
 * AppModule. The component then chains Application, Context and Storage providers in initialize.
 * Each screen builder holds a reference back to the app component and needs a SavedStateHandle and
 * a Config before build. The resulting subcomponent combines those with the app's Application and
 * Storage provider into a ScreenModel.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import screen.ScreenModel;

import storage.Storage;

@DaggerGenerated
public final class DaggerAppComponent {
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.AppComponentBuilder();
    }

    public static final class AppComponentImpl implements AppComponent {
        /**
         * Lets the anonymous screen-builder provider hand this component to each new builder.
         */
        public final AppComponentImpl self = this;
        public Provider<ScreenSubcomponent.Builder> screenBuilderProvider;

        public Provider<Application> applicationProvider;
        public Provider<Context> contextProvider;
        public Provider<Storage> storageProvider;

        public final Application application;

        /**
         * The order of steps matters: ContextProvider.create and StorageProvider.create capture
         * the field values at call time. Creating storageProvider before contextProvider would
         * give it a null Context provider.
         */
        public final void initialize(AppModule appModuleParam, Application applicationParam) {
            // Each get builds a fresh ScreenComponentBuilder, so values set on one screen's
            // builder never carry over to another.
            this.screenBuilderProvider = new Provider<ScreenSubcomponent.Builder>() {
                @Override
                public ScreenSubcomponent.Builder get() {
                    return new ScreenComponentBuilder(self);
                }
            }
            ;
            // InstanceFactory wraps the Application that is already known, so every get returns
            // that same object.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.contextProvider = ContextProvider.create(appModuleParam, applicationProvider);
            // Nothing here caches the result, so each get on storageProvider runs Application,
            // then Context, then AppModule.storage again.
            this.storageProvider = StorageProvider.create(appModuleParam, contextProvider);
        }

        public AppComponentImpl(AppModule appModuleParam,
                Application applicationParam) {
            // Stored directly because ScreenComponentImpl reads it when it builds a ScreenModel.
            this.application = applicationParam;
            initialize(appModuleParam, applicationParam);
        }

        @Override
        public javax.inject.Provider<ScreenSubcomponent.Builder> screenBuilderProvider() {
            return screenBuilderProvider;
        }
    }

    @SuppressWarnings("unchecked")
    public static final class ScreenComponentImpl implements ScreenSubcomponent {
        public final AppComponentImpl appComponentImpl;

        public final ScreenComponentImpl self = this;

        public final SavedStateHandle lifecycleOwner;

        public final ScreenModel.Config module;

        public ScreenComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandle lifecycleOwnerParam, ScreenModel.Config moduleParam) {
            this.appComponentImpl = appComponentImpl;
            this.module = moduleParam;
            this.lifecycleOwner = lifecycleOwnerParam;
        }

        @Override
        public ScreenModel build() {
            // Every call creates a new ScreenModel. It is given the Storage provider rather than a
            // Storage, so it decides when and how often to obtain one.
            return new ScreenModel(module, appComponentImpl.application, appComponentImpl.storageProvider, lifecycleOwner);
        }
    }

    public static final class ScreenComponentBuilder implements ScreenSubcomponent.Builder {
        public final AppComponentImpl appComponentImpl;

        public SavedStateHandle lifecycleOwner;

        public ScreenModel.Config module;

        public ScreenComponentBuilder(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ScreenComponentBuilder lifecycleOwner(SavedStateHandle lifecycleOwnerParam) {
            // A null argument throws at once, not later at build.
            this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwnerParam);
            return this;
        }

        @Override
        public ScreenComponentBuilder module(ScreenModel.Config moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public ScreenSubcomponent build() {
            // If either setter was never called, build throws an IllegalStateException naming the
            // missing type, e.g. SavedStateHandle.
            Preconditions.checkBuilderRequirement(lifecycleOwner, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(module, ScreenModel.Config.class);
            return new ScreenComponentImpl(appComponentImpl, lifecycleOwner, module);
        }
    }

    public static final class AppComponentBuilder implements AppComponent.Builder {
        public Application application;

        @Override
        public AppComponentBuilder application(Application applicationParam) {
            this.application = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build creates its own AppModule, so two components built separately share no
            // module instance.
            return new AppComponentImpl(new AppModule(), application);
        }
    }
}

/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the splash view model's binds
 * module into ViewModelComponent.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(modules = "com.telsavel.android.gm21.ui.splash.SplashViewModel_HiltModules.BindsModule", components = "dagger.hilt.android.components.ViewModelComponent")
public class SplashViewModelBindsModule {
}

/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the user profile info view
 * model's key module into ActivityRetainedComponent.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(modules = "com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel_HiltModules.KeyModule", components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class UserProfileInfoViewModelKeyModule {
}

/*
 * Records PlusMemberShipManagementViewModel's KeyModule for ActivityRetainedComponent, which adds
 * that view model's class name to Hilt's key set.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class PlusMembershipManagementViewModelKeyModule {
}

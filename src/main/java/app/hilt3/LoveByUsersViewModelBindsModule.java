/*
 * Records LoveByUsersViewModel's BindsModule for ViewModelComponent, where it puts the view model
 * into Hilt's string-keyed map.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.telsavel.android.gm21.ui.lists.LoveByUsersViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class LoveByUsersViewModelBindsModule {
}

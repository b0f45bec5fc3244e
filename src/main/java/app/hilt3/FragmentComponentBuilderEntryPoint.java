/*
 * Records FragmentComponentManager's builder entry point on ActivityComponent, so fragment
 * components can be built from the activity's component.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint",
    components = "dagger.hilt.android.components.ActivityComponent")
public class FragmentComponentBuilderEntryPoint {
}

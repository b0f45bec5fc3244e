/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the dashboard activity's
 * injector entry point into ActivityComponent.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity_GeneratedInjector", components = "dagger.hilt.android.components.ActivityComponent")
public class DashboardActivityInjector {
}

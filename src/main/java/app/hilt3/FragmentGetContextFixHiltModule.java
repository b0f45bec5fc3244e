/*
 * Records the FragmentGetContextFix wrapper module for SingletonComponent, so the app-wide
 * component carries that flag's binding.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule",
    components = "dagger.hilt.components.SingletonComponent")
public class FragmentGetContextFixHiltModule {
}

/*
 * Records PlusMembershipWithNewAccountFragment's injector as a FragmentComponent entry point,
 * through which Hilt injects that fragment's fields.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMembershipWithNewAccountFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class PlusMembershipWithNewAccountFragmentEntryPoint {
}

/*
 * Records AddCreditCardViewModel's KeyModule for ActivityRetainedComponent, which adds the view
 * model's class name to Hilt's key set.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "com.telsavel.android.gm21.ui.profile.creditcard.AddCreditCardViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class AddCreditCardViewModelKeyModule {
}

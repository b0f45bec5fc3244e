package app.hilt3;

/**
 * String name must match the view model's fully qualified name.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class SavedCreditCardViewModelKeyModule {
}

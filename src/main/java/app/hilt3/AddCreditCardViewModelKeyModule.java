package app.hilt3;

/**
 * Key module goes in ActivityRetainedComponent; its binds module in ViewModelComponent.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.creditcard.AddCreditCardViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class AddCreditCardViewModelKeyModule {
}

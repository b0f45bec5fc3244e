package app.hilt3;

/**
 * The package path must match the view model's real package.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class SavedCreditCardViewModelBindsModule {
}

package app.hilt3;

/**
 * Key for the email validation view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.registration.EmailValidationViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class EmailValidationViewModelKeyModule {
}

package app.hilt3;

/**
 * Binds module paired with the email validation key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.registration.EmailValidationViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class EmailValidationViewModelBindsModule {
}

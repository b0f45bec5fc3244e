package app.hilt3;

/**
 * Binds module goes in ViewModelComponent; its key module goes elsewhere.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class CookieSettingViewModelBindsModule {
}

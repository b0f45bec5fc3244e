package app.hilt3;

/**
 * Keys live in ActivityRetainedComponent, outliving single view model instances.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class CookieSettingViewModelKeyModule {
}

/*
 * Dagger factory that builds a CookieSettingViewModel from a ProfileUseCase taken from its
 * provider.
 */
package welcome.screen;

import com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.profile.usecase.ProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieSettingViewModelFactory implements Factory<CookieSettingViewModel> {
  public final Provider<ProfileUseCase> provider;

  public CookieSettingViewModelFactory(Provider<ProfileUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public CookieSettingViewModel get() {
    // Reads the provider on each call, so every get returns a newly built view model.
    return newInstance(provider.get());
  }

  public static CookieSettingViewModelFactory create(Provider<ProfileUseCase> provider) {
    // Wraps the given provider; nothing is resolved until get is called.
    return new CookieSettingViewModelFactory(provider);
  }

  /**
   * Static path for callers already holding a ProfileUseCase, skipping the provider.
   */
  public static CookieSettingViewModel newInstance(ProfileUseCase profileUseCase) {
    return new CookieSettingViewModel(profileUseCase);
  }
}

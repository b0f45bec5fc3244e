/*
 * Builds UserProfileInfoViewModel objects for Dagger, taking a ProfileUseCase either from a stored
 * provider or directly through newInstance.
 */
package app.profile;

import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProfileInfoViewModelFactory implements Factory<UserProfileInfoViewModel> {
  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public UserProfileInfoViewModelFactory(Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public UserProfileInfoViewModel get() {
    // Each call pulls a ProfileUseCase from the provider and builds a new view model, so get()
    // never returns an earlier instance.
    return newInstance(profileUseCaseProvider.get());
  }

  /**
   * Wraps a provider in a new factory; newInstance builds the view model directly when a
   * ProfileUseCase is already available.
   */
  public static UserProfileInfoViewModelFactory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new UserProfileInfoViewModelFactory(profileUseCaseProvider);
  }

  public static UserProfileInfoViewModel newInstance(ProfileUseCase profileUseCase) {
    return new UserProfileInfoViewModel(profileUseCase);
  }
}

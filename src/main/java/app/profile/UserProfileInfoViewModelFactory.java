package app.profile;

import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel;

import in.c_2;

import pl.w_2;
import pl.x_2;

/**
 * Each get() creates a new UserProfileInfoViewModel, with no caching.
 */
@pl.e_2
@w_2
@x_2
public final class UserProfileInfoViewModelFactory implements pl.h_2<UserProfileInfoViewModel> {
  public final c_2<ProfileUseCase> profileUseCaseProvider;

  public UserProfileInfoViewModelFactory(c_2<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public UserProfileInfoViewModel get() {
    // The use case comes from the provider on every call, not at construction.
    return newInstance(profileUseCaseProvider.get());
  }

  public static UserProfileInfoViewModelFactory create(
      c_2<ProfileUseCase> profileUseCaseProvider) {
    return new UserProfileInfoViewModelFactory(profileUseCaseProvider);
  }

  public static UserProfileInfoViewModel newInstance(ProfileUseCase profileUseCase) {
    return new UserProfileInfoViewModel(profileUseCase);
  }
}

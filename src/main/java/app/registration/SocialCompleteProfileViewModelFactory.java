/*
 * Builds SocialCompleteProfileViewModel objects for Dagger from three providers: a
 * SavedStateHandle, an AuthenticationUseCase and a ProfileUseCase. get reads all three and passes
 * them to newInstance, which calls the constructor in the same order. create and the constructor
 * only store the providers, so no dependency is resolved until get runs.
 */
package app.registration;

import androidx.lifecycle.SavedStateHandle;

import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.registration.SocialCompleteProfileViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCompleteProfileViewModelFactory implements Factory<SocialCompleteProfileViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the view model's first constructor argument.
   */
  public final Provider<SavedStateHandle> userProvider;

  /**
   * Supplies the AuthenticationUseCase, passed second.
   */
  public final Provider<AuthenticationUseCase> authUseCaseProvider;

  /**
   * Supplies the ProfileUseCase, passed third.
   */
  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public SocialCompleteProfileViewModelFactory(Provider<SavedStateHandle> userProvider,
      Provider<AuthenticationUseCase> authUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.userProvider = userProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public SocialCompleteProfileViewModel get() {
    // Order is handle, authentication use case, profile use case, matching the constructor. Each
    // provider is read anew on every call, so successive view models may or may not share
    // instances depending on provider scoping.
    return newInstance(userProvider.get(), authUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  /**
   * Static entry point; each call builds a new factory around the given providers.
   */
  public static SocialCompleteProfileViewModelFactory create(Provider<SavedStateHandle> userProvider,
      Provider<AuthenticationUseCase> authUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new SocialCompleteProfileViewModelFactory(userProvider, authUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * Constructs a view model directly from ready-made dependencies, bypassing the providers.
   */
  public static SocialCompleteProfileViewModel newInstance(SavedStateHandle user,
      AuthenticationUseCase authUseCase, ProfileUseCase profileUseCase) {
    return new SocialCompleteProfileViewModel(user, authUseCase, profileUseCase);
  }
}

/*
 * Builds RegistrationViewModel objects for Dagger. get reads a YourInfoRepository and a
 * ProfileUseCase from their providers and passes them to newInstance, which calls the constructor
 * in that order. create and the constructor simply store the two providers.
 */
package app.registration;

import app.network.YourInfoRepository;

import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.registration.RegistrationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModelFactory implements Factory<RegistrationViewModel> {
  /**
   * Read on every get call, so whether view models share one repository depends on how this
   * provider is scoped.
   */
  public final Provider<YourInfoRepository> repositoryProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public RegistrationViewModelFactory(Provider<YourInfoRepository> repositoryProvider,
      Provider<ProfileUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Argument order matches the constructor: repository first, then use case. Both providers are
    // queried anew on each call.
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; each call returns a new, uncached factory.
   */
  public static RegistrationViewModelFactory create(
      Provider<YourInfoRepository> repositoryProvider, Provider<ProfileUseCase> useCaseProvider) {
    return new RegistrationViewModelFactory(repositoryProvider, useCaseProvider);
  }

  /**
   * Can also be called directly to build a view model from ready-made dependencies without any
   * providers.
   */
  public static RegistrationViewModel newInstance(YourInfoRepository repository,
      ProfileUseCase useCase) {
    return new RegistrationViewModel(repository, useCase);
  }
}

/*
 * Builds EmailValidationViewModel objects for Dagger. Each get call pulls an AuthenticationUseCase
 * from the stored provider and passes it to newInstance, which calls the view model constructor.
 */
package app.registration;

import app.profile.usecase.AuthenticationUseCase;

import com.telsavel.android.gm21.ui.registration.EmailValidationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailValidationViewModelFactory implements Factory<EmailValidationViewModel> {
  /**
   * This provider is read again on every get call. Whether separate view models share one use case
   * therefore depends on how the provider is scoped.
   */
  public final Provider<AuthenticationUseCase> useCaseProvider;

  public EmailValidationViewModelFactory(Provider<AuthenticationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EmailValidationViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Static entry point that Dagger can call instead of the constructor. It creates a new factory
   * on each call and caches nothing.
   */
  public static EmailValidationViewModelFactory create(
      Provider<AuthenticationUseCase> useCaseProvider) {
    return new EmailValidationViewModelFactory(useCaseProvider);
  }

  public static EmailValidationViewModel newInstance(AuthenticationUseCase useCase) {
    return new EmailValidationViewModel(useCase);
  }
}

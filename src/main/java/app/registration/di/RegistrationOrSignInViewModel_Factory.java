/*
 * Builds RegistrationOrSignInViewModel instances for Dagger from five providers captured at
 * construction. get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor in the same argument order, so every call creates a new view model.
 * create() is the static way to build the factory.
 */
package app.registration.di;

import androidx.lifecycle.SavedStateHandle;
import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.GuestsUseCase;
import app.profile.usecase.ProfileUseCase;
import app.profile.usecase.RemoteConfigUseCase;
import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationOrSignInViewModel_Factory implements Factory<RegistrationOrSignInViewModel> {
  /**
   * Field names do not follow the provided types: analyticsProvider supplies RemoteConfigUseCase,
   * validatorProvider supplies ProfileUseCase, and sessionProvider supplies GuestsUseCase.
   */
  public final Provider<AuthenticationUseCase> useCaseProvider;

  public final Provider<RemoteConfigUseCase> analyticsProvider;

  public final Provider<ProfileUseCase> validatorProvider;

  public final Provider<GuestsUseCase> sessionProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegistrationOrSignInViewModel_Factory(Provider<AuthenticationUseCase> useCaseProvider,
      Provider<RemoteConfigUseCase> analyticsProvider, Provider<ProfileUseCase> validatorProvider,
      Provider<GuestsUseCase> sessionProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegistrationOrSignInViewModel get() {
    // The providers are asked in constructor order on every call; this class keeps no instance, so
    // any sharing depends on the providers' own bindings.
    return newInstance(useCaseProvider.get(), analyticsProvider.get(), validatorProvider.get(), sessionProvider.get(), savedStateHandleProvider.get());
  }

  public static RegistrationOrSignInViewModel_Factory create(
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<RemoteConfigUseCase> analyticsProvider, Provider<ProfileUseCase> validatorProvider,
      Provider<GuestsUseCase> sessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegistrationOrSignInViewModel_Factory(useCaseProvider, analyticsProvider, validatorProvider, sessionProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers;
   * the argument order follows the constructor's parameters.
   */
  public static RegistrationOrSignInViewModel newInstance(AuthenticationUseCase useCase,
      RemoteConfigUseCase analytics, ProfileUseCase validator, GuestsUseCase session,
      SavedStateHandle savedStateHandle) {
    return new RegistrationOrSignInViewModel(useCase, analytics, validator, session, savedStateHandle);
  }
}

/*
 * Dagger factory that builds a LocalRegistrationUserNameViewModel from four providers: a
 * SavedStateHandle and the authentication, guests and profile use cases. get pulls one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the view model
 * constructor directly. create is the static way to wrap the four providers in a factory.
 */
package app.registration;

import androidx.lifecycle.SavedStateHandle;

import com.telsavel.android.gm21.ui.registration.LocalRegistrationUserNameViewModel;

import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.GuestsUseCase;
import app.profile.usecase.ProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalRegistrationUserNameViewModelFactory implements Factory<LocalRegistrationUserNameViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AuthenticationUseCase> authServiceProvider;

  /**
   * Supplies the GuestsUseCase that becomes the third constructor argument.
   */
  public final Provider<GuestsUseCase> userServiceProvider;

  /**
   * Supplies the ProfileUseCase that becomes the fourth constructor argument.
   */
  public final Provider<ProfileUseCase> validationServiceProvider;

  public LocalRegistrationUserNameViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<AuthenticationUseCase> authServiceProvider,
      Provider<GuestsUseCase> userServiceProvider,
      Provider<ProfileUseCase> validationServiceProvider) {
    this.handleProvider = handleProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  @Override
  public LocalRegistrationUserNameViewModel get() {
    // Every call asks each provider again. Whether the use cases are shared across view models
    // depends on how their providers are scoped.
    return newInstance(handleProvider.get(), authServiceProvider.get(), userServiceProvider.get(), validationServiceProvider.get());
  }

  public static LocalRegistrationUserNameViewModelFactory create(
      Provider<SavedStateHandle> handleProvider, Provider<AuthenticationUseCase> authServiceProvider,
      Provider<GuestsUseCase> userServiceProvider,
      Provider<ProfileUseCase> validationServiceProvider) {
    return new LocalRegistrationUserNameViewModelFactory(handleProvider, authServiceProvider, userServiceProvider, validationServiceProvider);
  }

  /**
   * Argument order must match the view model constructor: handle, authentication, guests, profile.
   * Swapping two of them breaks the build or mixes up the services.
   */
  public static LocalRegistrationUserNameViewModel newInstance(SavedStateHandle handle,
      AuthenticationUseCase authService, GuestsUseCase userService,
      ProfileUseCase validationService) {
    return new LocalRegistrationUserNameViewModel(handle, authService, userService, validationService);
  }
}

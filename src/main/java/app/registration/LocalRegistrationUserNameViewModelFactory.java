package app.registration;

import androidx.lifecycle.m0_2;

import com.telsavel.android.gm21.ui.registration.LocalRegistrationUserNameViewModel;

import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.GuestsUseCase;
import app.profile.usecase.ProfileUseCase;

/**
 * Builds LocalRegistrationUserNameViewModel from four providers. Each get() reads every provider
 * again, so whether instances are shared is decided by the providers, not here.
 */
@pl.e_2
@pl.w_2
@pl.x_2
public final class LocalRegistrationUserNameViewModelFactory implements pl.h_2<LocalRegistrationUserNameViewModel> {
  public final in.c_2<m0_2> handleProvider;

  public final in.c_2<AuthenticationUseCase> authServiceProvider;

  public final in.c_2<GuestsUseCase> userServiceProvider;

  public final in.c_2<ProfileUseCase> validationServiceProvider;

  public LocalRegistrationUserNameViewModelFactory(in.c_2<m0_2> handleProvider,
      in.c_2<AuthenticationUseCase> authServiceProvider,
      in.c_2<GuestsUseCase> userServiceProvider,
      in.c_2<ProfileUseCase> validationServiceProvider) {
    this.handleProvider = handleProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  @Override
  public LocalRegistrationUserNameViewModel get() {
    // The argument order must match the view model constructor: handle, AuthenticationUseCase,
    // GuestsUseCase, then ProfileUseCase.
    return newInstance(handleProvider.get(), authServiceProvider.get(), userServiceProvider.get(), validationServiceProvider.get());
  }

  public static LocalRegistrationUserNameViewModelFactory create(
      in.c_2<m0_2> handleProvider, in.c_2<AuthenticationUseCase> authServiceProvider,
      in.c_2<GuestsUseCase> userServiceProvider,
      in.c_2<ProfileUseCase> validationServiceProvider) {
    return new LocalRegistrationUserNameViewModelFactory(handleProvider, authServiceProvider, userServiceProvider, validationServiceProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, without going through the
   * providers.
   */
  public static LocalRegistrationUserNameViewModel newInstance(m0_2 handle,
      AuthenticationUseCase authService, GuestsUseCase userService,
      ProfileUseCase validationService) {
    return new LocalRegistrationUserNameViewModel(handle, authService, userService, validationService);
  }
}

package app.registration;

import androidx.lifecycle.m0_2;

import com.telsavel.android.gm21.ui.registration.PasswordValidationViewModel;

import app.profile.usecase.AuthenticationUseCase;

@pl.e_2
@pl.w_2
@pl.x_2
public final class PasswordValidationViewModelFactory implements pl.h_2<PasswordValidationViewModel> {
  public final in.c_2<m0_2> handleProvider;

  public final in.c_2<AuthenticationUseCase> authProvider;

  public PasswordValidationViewModelFactory(in.c_2<m0_2> handleProvider,
      in.c_2<AuthenticationUseCase> authProvider) {
    this.handleProvider = handleProvider;
    this.authProvider = authProvider;
  }

  @Override
  public PasswordValidationViewModel get() {
    // The order follows the constructor: the handle first, then AuthenticationUseCase.
    return newInstance(handleProvider.get(), authProvider.get());
  }

  public static PasswordValidationViewModelFactory create(in.c_2<m0_2> handleProvider,
      in.c_2<AuthenticationUseCase> authProvider) {
    return new PasswordValidationViewModelFactory(handleProvider, authProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, without going through the
   * providers.
   */
  public static PasswordValidationViewModel newInstance(m0_2 handle,
      AuthenticationUseCase auth) {
    return new PasswordValidationViewModel(handle, auth);
  }
}

/*
 * Dagger factory for PasswordValidationViewModel. get reads a SavedStateHandle and an
 * AuthenticationUseCase from their providers and passes them to newInstance. newInstance builds
 * the view model with handle first and authentication second. create is the static constructor
 * wrapper that takes the same two providers.
 */
package app.registration;

import androidx.lifecycle.SavedStateHandle;

import com.telsavel.android.gm21.ui.registration.PasswordValidationViewModel;

import app.profile.usecase.AuthenticationUseCase;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordValidationViewModelFactory implements Factory<PasswordValidationViewModel> {
  /**
   * Supplies the SavedStateHandle, the view model's first constructor argument.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AuthenticationUseCase> authProvider;

  public PasswordValidationViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<AuthenticationUseCase> authProvider) {
    this.handleProvider = handleProvider;
    this.authProvider = authProvider;
  }

  @Override
  public PasswordValidationViewModel get() {
    // Fetches fresh values on each call, so one factory can build several view models. Whether the
    // use case is shared depends on its provider's scope.
    return newInstance(handleProvider.get(), authProvider.get());
  }

  public static PasswordValidationViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<AuthenticationUseCase> authProvider) {
    return new PasswordValidationViewModelFactory(handleProvider, authProvider);
  }

  public static PasswordValidationViewModel newInstance(SavedStateHandle handle,
      AuthenticationUseCase auth) {
    return new PasswordValidationViewModel(handle, auth);
  }
}

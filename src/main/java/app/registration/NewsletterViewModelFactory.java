/*
 * Dagger factory for NewsletterViewModel. get takes a ProfileUseCase and an AuthenticationUseCase
 * from their providers and hands them to newInstance, which calls the view model constructor in
 * that order. create wraps the two providers into a new factory, and newInstance can also be
 * called directly with ready-made values.
 */
package app.registration;

import com.telsavel.android.gm21.ui.registration.NewsletterViewModel;

import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.ProfileUseCase;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsletterViewModelFactory implements Factory<NewsletterViewModel> {
  /**
   * Supplies the ProfileUseCase passed as the first constructor argument.
   */
  public final Provider<ProfileUseCase> userProvider;

  public final Provider<AuthenticationUseCase> authProvider;

  public NewsletterViewModelFactory(Provider<ProfileUseCase> userProvider,
      Provider<AuthenticationUseCase> authProvider) {
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  @Override
  public NewsletterViewModel get() {
    // Both providers are queried on every call, profile first and then authentication, matching
    // the constructor's parameter order.
    return newInstance(userProvider.get(), authProvider.get());
  }

  public static NewsletterViewModelFactory create(Provider<ProfileUseCase> userProvider,
      Provider<AuthenticationUseCase> authProvider) {
    return new NewsletterViewModelFactory(userProvider, authProvider);
  }

  public static NewsletterViewModel newInstance(ProfileUseCase user,
      AuthenticationUseCase auth) {
    return new NewsletterViewModel(user, auth);
  }
}

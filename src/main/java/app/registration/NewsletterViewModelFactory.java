package app.registration;

import com.telsavel.android.gm21.ui.registration.NewsletterViewModel;

import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.ProfileUseCase;

@pl.e_2
@pl.w_2
@pl.x_2
public final class NewsletterViewModelFactory implements pl.h_2<NewsletterViewModel> {
  public final in.c_2<ProfileUseCase> userProvider;

  public final in.c_2<AuthenticationUseCase> authProvider;

  public NewsletterViewModelFactory(in.c_2<ProfileUseCase> userProvider,
      in.c_2<AuthenticationUseCase> authProvider) {
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  @Override
  public NewsletterViewModel get() {
    // The order follows the constructor: ProfileUseCase first, then AuthenticationUseCase.
    return newInstance(userProvider.get(), authProvider.get());
  }

  public static NewsletterViewModelFactory create(in.c_2<ProfileUseCase> userProvider,
      in.c_2<AuthenticationUseCase> authProvider) {
    return new NewsletterViewModelFactory(userProvider, authProvider);
  }

  /**
   * Builds the view model straight from instances already in hand, without the providers.
   */
  public static NewsletterViewModel newInstance(ProfileUseCase user,
      AuthenticationUseCase auth) {
    return new NewsletterViewModel(user, auth);
  }
}

package app.profile;

import app.network.YourInfoRepository;
import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.MembershipUseCase;
import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.YourInfoViewModel;

import in.c_2;

import pl.w_2;
import pl.x_2;

/**
 * Each get() builds a new YourInfoViewModel, reading all four providers at that moment.
 */
@pl.e_2
@w_2
@x_2
public final class YourInfoViewModelFactory implements pl.h_2<YourInfoViewModel> {
  public final c_2<YourInfoRepository> repositoryProvider;

  public final c_2<AuthenticationUseCase> dataUseCaseProvider;

  public final c_2<ProfileUseCase> profileUseCaseProvider;

  public final c_2<MembershipUseCase> settingsProvider;

  public YourInfoViewModelFactory(c_2<YourInfoRepository> repositoryProvider,
      c_2<AuthenticationUseCase> dataUseCaseProvider,
      c_2<ProfileUseCase> profileUseCaseProvider,
      c_2<MembershipUseCase> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public YourInfoViewModel get() {
    // The argument order must match the constructor. dataUseCaseProvider supplies the
    // AuthenticationUseCase, and settingsProvider supplies the MembershipUseCase.
    return newInstance(repositoryProvider.get(), dataUseCaseProvider.get(), profileUseCaseProvider.get(), settingsProvider.get());
  }

  public static YourInfoViewModelFactory create(c_2<YourInfoRepository> repositoryProvider,
      c_2<AuthenticationUseCase> dataUseCaseProvider,
      c_2<ProfileUseCase> profileUseCaseProvider,
      c_2<MembershipUseCase> settingsProvider) {
    return new YourInfoViewModelFactory(repositoryProvider, dataUseCaseProvider, profileUseCaseProvider, settingsProvider);
  }

  /**
   * Callers that already hold all four instances can build the ViewModel without providers.
   */
  public static YourInfoViewModel newInstance(YourInfoRepository repository,
      AuthenticationUseCase dataUseCase, ProfileUseCase profileUseCase,
      MembershipUseCase settings) {
    return new YourInfoViewModel(repository, dataUseCase, profileUseCase, settings);
  }
}

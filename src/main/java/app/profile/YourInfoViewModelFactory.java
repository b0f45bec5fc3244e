/*
 * Builds YourInfoViewModel objects for Dagger from four dependencies: a YourInfoRepository, an
 * AuthenticationUseCase, a ProfileUseCase and a MembershipUseCase. get() pulls one value from each
 * stored provider. newInstance takes the values directly. The fields and parameters keep the names
 * dataUseCase and settings for the authentication and membership use cases.
 */
package app.profile;

import app.network.YourInfoRepository;
import app.profile.usecase.AuthenticationUseCase;
import app.profile.usecase.MembershipUseCase;
import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.YourInfoViewModel;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YourInfoViewModelFactory implements Factory<YourInfoViewModel> {
  public final Provider<YourInfoRepository> repositoryProvider;

  /**
   * Provides the AuthenticationUseCase, despite the dataUseCase name.
   */
  public final Provider<AuthenticationUseCase> dataUseCaseProvider;

  public final Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Provides the MembershipUseCase, despite the settings name.
   */
  public final Provider<MembershipUseCase> settingsProvider;

  public YourInfoViewModelFactory(Provider<YourInfoRepository> repositoryProvider,
      Provider<AuthenticationUseCase> dataUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<MembershipUseCase> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public YourInfoViewModel get() {
    // Each provider is read once per call, in constructor-parameter order, so every get() builds a
    // new view model from values fetched at that moment.
    return newInstance(repositoryProvider.get(), dataUseCaseProvider.get(), profileUseCaseProvider.get(), settingsProvider.get());
  }

  /**
   * Argument order must match the constructor: repository, authentication, profile, then
   * membership provider. Swapping two providers of different types fails to compile.
   */
  public static YourInfoViewModelFactory create(Provider<YourInfoRepository> repositoryProvider,
      Provider<AuthenticationUseCase> dataUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<MembershipUseCase> settingsProvider) {
    return new YourInfoViewModelFactory(repositoryProvider, dataUseCaseProvider, profileUseCaseProvider, settingsProvider);
  }

  public static YourInfoViewModel newInstance(YourInfoRepository repository,
      AuthenticationUseCase dataUseCase, ProfileUseCase profileUseCase,
      MembershipUseCase settings) {
    // Constructs the view model directly in the order repository, authentication use case, profile
    // use case, membership use case.
    return new YourInfoViewModel(repository, dataUseCase, profileUseCase, settings);
  }
}

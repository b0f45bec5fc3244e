/*
 * Dagger factory for StayListsViewModel. get draws a StayListsRepository and a ProfileUseCase from
 * their providers and hands both to newInstance, which calls the constructor.
 */
package app.ui.hilt2;

import com.telsavel.android.gm21.ui.lists.hotels.StayListsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.hotellist.StayListsRepository;

import javax.inject.Provider;

import app.profile.usecase.ProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StayListsViewModelFactory implements Factory<StayListsViewModel> {
  public final Provider<StayListsRepository> repositoryProvider;

  /**
   * Provider of the ProfileUseCase passed as the view model's second constructor argument.
   */
  public final Provider<ProfileUseCase> listProvider;

  public StayListsViewModelFactory(Provider<StayListsRepository> repositoryProvider,
      Provider<ProfileUseCase> listProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listProvider = listProvider;
  }

  /**
   * Both providers are queried on every call, repository first, and each call yields a new view
   * model.
   */
  @Override
  public StayListsViewModel get() {
    return newInstance(repositoryProvider.get(), listProvider.get());
  }

  public static StayListsViewModelFactory create(Provider<StayListsRepository> repositoryProvider,
      Provider<ProfileUseCase> listProvider) {
    return new StayListsViewModelFactory(repositoryProvider, listProvider);
  }

  public static StayListsViewModel newInstance(StayListsRepository repository,
      ProfileUseCase list) {
    return new StayListsViewModel(repository, list);
  }
}

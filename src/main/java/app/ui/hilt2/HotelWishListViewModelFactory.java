/*
 * Dagger factory for HotelWishListViewModel. get pulls a StayListsRepository from its provider and
 * passes it to newInstance, the one place the constructor is called.
 */
package app.ui.hilt2;

import com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.hotellist.StayListsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelWishListViewModelFactory implements Factory<HotelWishListViewModel> {
  public final Provider<StayListsRepository> repositoryProvider;

  public HotelWishListViewModelFactory(Provider<StayListsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider on every call and builds a new view model each time. Whether the repository
   * is shared is up to the provider.
   */
  @Override
  public HotelWishListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HotelWishListViewModelFactory create(
      Provider<StayListsRepository> repositoryProvider) {
    return new HotelWishListViewModelFactory(repositoryProvider);
  }

  public static HotelWishListViewModel newInstance(StayListsRepository repository) {
    return new HotelWishListViewModel(repository);
  }
}

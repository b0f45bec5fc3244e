/*
 * Dagger factory that produces HotelMapListViewModel instances from a HotelTermSearchRepository
 * provider. Each get() asks the provider for a repository and builds a new view model, so this
 * factory keeps no instance. Whether the repository is shared depends on how the provider is
 * scoped. create() wraps the provider, and newInstance() calls the constructor directly.
 */
package hotel;

import app.hotel.search.HotelTermSearchRepository;

import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelMapListViewModelFactory implements Factory<HotelMapListViewModel> {
  public final Provider<HotelTermSearchRepository> dataSourceProvider;

  public HotelMapListViewModelFactory(Provider<HotelTermSearchRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HotelMapListViewModel get() {
    return newInstance(dataSourceProvider.get());
  }

  public static HotelMapListViewModelFactory create(
      Provider<HotelTermSearchRepository> dataSourceProvider) {
    return new HotelMapListViewModelFactory(dataSourceProvider);
  }

  public static HotelMapListViewModel newInstance(HotelTermSearchRepository dataSource) {
    return new HotelMapListViewModel(dataSource);
  }
}

/*
 * Dagger factory that builds a StayListsRepository from a HotelListService and a
 * HotelDetailsRepository. create() only stores the two providers, and nothing is resolved until
 * get() runs. Each get() call takes one value from each provider and passes them to newInstance,
 * which calls the constructor, so this class caches no repository.
 */
package app.hotellist;

import api.HotelListService;

import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotelDetailsFactory implements Factory<StayListsRepository> {
  public final Provider<HotelListService> sessionProvider;

  public final Provider<HotelDetailsRepository> repositoryProvider;

  public HotelDetailsFactory(Provider<HotelListService> sessionProvider,
      Provider<HotelDetailsRepository> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StayListsRepository get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }

  public static HotelDetailsFactory create(Provider<HotelListService> sessionProvider,
      Provider<HotelDetailsRepository> repositoryProvider) {
    return new HotelDetailsFactory(sessionProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it adds no checks and hands the
   * arguments to the constructor in the same order.
   */
  public static StayListsRepository newInstance(HotelListService session,
      HotelDetailsRepository repository) {
    return new StayListsRepository(session, repository);
  }
}

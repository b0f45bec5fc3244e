/*
 * Builds a HotelBookingRepository on demand from a BookingApi provider; get pulls a BookingApi
 * from the provider on every call and passes it to newInstance.
 */
package data.hotel.booking;

import api.BookingApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FactoryProvider implements Factory<HotelBookingRepository> {
  public final Provider<BookingApi> provider;

  public FactoryProvider(Provider<BookingApi> provider) {
    this.provider = provider;
  }

  @Override
  public HotelBookingRepository get() {
    // Nothing is cached here, so two get calls construct two separate repositories.
    return newInstance(provider.get());
  }

  public static FactoryProvider create(Provider<BookingApi> provider) {
    return new FactoryProvider(provider);
  }

  public static HotelBookingRepository newInstance(BookingApi api) {
    return new HotelBookingRepository(api);
  }
}

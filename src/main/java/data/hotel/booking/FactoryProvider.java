package data.hotel.booking;

import api.BookingApi;

import in.Provider;

import pl.Factory;
import pl.e_2;
import pl.w_2;
import pl.x_2;

@e_2
@w_2
@x_2
public final class FactoryProvider implements Factory<HotelBookingRepository> {
  public final Provider<BookingApi> provider;

  public FactoryProvider(Provider<BookingApi> provider) {
    this.provider = provider;
  }

  @Override
  public HotelBookingRepository get() {
    // Each call creates a new repository; nothing is cached here.
    return newInstance(provider.get());
  }

  public static FactoryProvider create(Provider<BookingApi> provider) {
    return new FactoryProvider(provider);
  }

  /**
   * Builds the repository directly from an api, without going through a provider.
   */
  public static HotelBookingRepository newInstance(BookingApi api) {
    return new HotelBookingRepository(api);
  }
}

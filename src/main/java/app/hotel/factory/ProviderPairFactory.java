package app.hotel.factory;

import api.PlusMembershipApi;
import api.PlusSignupApi;

import in.c_2;

import pl.e_2;
import pl.h_2;
import pl.w_2;
import pl.x_2;

/**
 * Builds a PlusMembershipRepository from a membership API and a sign-up API.
 */
@e_2
@w_2
@x_2
public final class ProviderPairFactory implements h_2<PlusMembershipRepository> {
  public final c_2<PlusMembershipApi> firstProvider;

  public final c_2<PlusSignupApi> secondProvider;

  public ProviderPairFactory(c_2<PlusMembershipApi> firstProvider,
      c_2<PlusSignupApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PlusMembershipRepository get() {
    // A new repository is built on every call; this class keeps no instance of its own.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ProviderPairFactory create(c_2<PlusMembershipApi> firstProvider,
      c_2<PlusSignupApi> secondProvider) {
    return new ProviderPairFactory(firstProvider, secondProvider);
  }

  /**
   * Static, so a caller already holding both APIs can build the repository without a factory
   * object.
   */
  public static PlusMembershipRepository newInstance(PlusMembershipApi service,
      PlusSignupApi noAuthService) {
    return new PlusMembershipRepository(service, noAuthService);
  }
}

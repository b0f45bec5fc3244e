/*
 * Builds PlusMembershipRepository from two providers: a PlusMembershipApi and a PlusSignupApi.
 * get() resolves both providers on every call and passes them to newInstance(), so each call
 * returns a new repository. create() is a static alternative to the constructor.
 */
package app.hotel.factory;

import api.PlusMembershipApi;
import api.PlusSignupApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProviderPairFactory implements Factory<PlusMembershipRepository> {
  /**
   * Supplies the membership API argument; secondProvider supplies the signup API.
   */
  public final Provider<PlusMembershipApi> firstProvider;

  public final Provider<PlusSignupApi> secondProvider;

  public ProviderPairFactory(Provider<PlusMembershipApi> firstProvider,
      Provider<PlusSignupApi> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public PlusMembershipRepository get() {
    // No caching: both providers are resolved again and a new repository is built on each call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static ProviderPairFactory create(Provider<PlusMembershipApi> firstProvider,
      Provider<PlusSignupApi> secondProvider) {
    return new ProviderPairFactory(firstProvider, secondProvider);
  }

  /**
   * The membership API must come first and the signup API second, matching the repository
   * constructor.
   */
  public static PlusMembershipRepository newInstance(PlusMembershipApi service,
      PlusSignupApi noAuthService) {
    return new PlusMembershipRepository(service, noAuthService);
  }
}

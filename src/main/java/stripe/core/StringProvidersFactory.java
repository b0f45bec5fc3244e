/*
 * Dagger factory that pairs two String callbacks into a new StringProviders on each get call. It
 * carries javax.inject.Named in its qualifier metadata.
 */
package stripe.core;

import functions.Callback;

import javax.inject.Provider;

import stripe.core.StringSources.StringProviders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StringProvidersFactory implements Factory<StringProviders> {
  public final Provider<Callback<String>> firstProvider;

  public final Provider<Callback<String>> secondProvider;

  public StringProvidersFactory(Provider<Callback<String>> firstProvider,
      Provider<Callback<String>> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public StringProviders get() {
    // Order matters: both providers have the same type, so swapping them here or in create would
    // compile and silently swap the callbacks inside StringProviders.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static StringProvidersFactory create(Provider<Callback<String>> firstProvider,
      Provider<Callback<String>> secondProvider) {
    return new StringProvidersFactory(firstProvider, secondProvider);
  }

  public static StringProviders newInstance(Callback<String> first, Callback<String> second) {
    return new StringProviders(first, second);
  }
}

/*
 * Dagger factory that builds a PaymentsClientImpl from the Context its provider supplies.
 */
package payments.client;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsClientFactory implements Factory<PaymentsClientImpl> {
  public final Provider<Context> contextProvider;

  public PaymentsClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsClientImpl get() {
    // Asks the provider for a Context on every call, so each get builds a new PaymentsClientImpl.
    return newInstance(contextProvider.get());
  }

  public static PaymentsClientFactory create(Provider<Context> contextProvider) {
    return new PaymentsClientFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static PaymentsClientImpl newInstance(Context context) {
    return new PaymentsClientImpl(context);
  }
}

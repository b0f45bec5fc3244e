/*
 * Dagger factory that builds a new ApplicationBound on every get call, pulling the Application
 * from its provider each time. The scope metadata is empty, so nothing is cached here.
 */
package stripe.core;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationBoundFactory implements Factory<ApplicationBound> {
  public final Provider<Application> applicationProvider;

  public ApplicationBoundFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationBound get() {
    // The provider is read on each call, so any sharing of the Application depends on the provider
    // passed to create.
    return newInstance(applicationProvider.get());
  }

  public static ApplicationBoundFactory create(Provider<Application> applicationProvider) {
    return new ApplicationBoundFactory(applicationProvider);
  }

  public static ApplicationBound newInstance(Application application) {
    return new ApplicationBound(application);
  }
}

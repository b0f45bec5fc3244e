/*
 * Injects YourAccountFragment's profileUseCase field from a ProfileUseCase provider. injectMembers
 * reads the provider and hands the value to the static injectProfileUseCase, which does the actual
 * assignment and can also be called directly without a provider.
 */
package app.profile;

import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.YourAccountFragment;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class YourAccountFragmentMembersInjector implements MembersInjector<YourAccountFragment> {
  /**
   * Read on every injectMembers() call and never cached here.
   */
  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public YourAccountFragmentMembersInjector(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public void injectMembers(YourAccountFragment instance) {
    // A fresh value is taken from the provider on each injectMembers() call.
    injectProfileUseCase(instance, profileUseCaseProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the injectMembers
   * contract.
   */
  public static MembersInjector<YourAccountFragment> create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new YourAccountFragmentMembersInjector(profileUseCaseProvider);
  }

  /**
   * Assigns the field directly, so YourAccountFragment.profileUseCase must be reachable from this
   * class. The annotation names the field being set.
   */
  @InjectedFieldSignature("com.telsavel.android.gm21.ui.profile.YourAccountFragment.profileUseCase")
  public static void injectProfileUseCase(YourAccountFragment instance,
      ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }
}

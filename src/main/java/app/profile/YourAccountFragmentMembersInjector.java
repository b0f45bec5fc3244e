package app.profile;

import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.YourAccountFragment;

import in.c_2;

import pl.w_2;

/**
 * This fills profileUseCase on an existing YourAccountFragment and never creates the fragment.
 */
@pl.e_2
@w_2
public final class YourAccountFragmentMembersInjector implements Hk.g_2<YourAccountFragment> {
  public final c_2<ProfileUseCase> profileUseCaseProvider;

  public YourAccountFragmentMembersInjector(
      c_2<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public void a(YourAccountFragment instance) {
    // A fresh value is taken from the provider on each a() call.
    injectProfileUseCase(instance, profileUseCaseProvider.get());
  }

  public static Hk.g_2<YourAccountFragment> create(
      c_2<ProfileUseCase> profileUseCaseProvider) {
    return new YourAccountFragmentMembersInjector(profileUseCaseProvider);
  }

  /**
   * The field is written directly from another package, so it must stay public and non-final.
   */
  @pl.k_2("com.telsavel.android.gm21.ui.profile.YourAccountFragment.profileUseCase")
  public static void injectProfileUseCase(YourAccountFragment instance,
      ProfileUseCase profileUseCase) {
    instance.profileUseCase = profileUseCase;
  }
}

/*
 * Builds PlusMemberShipManagementViewModel from four providers, drawing a value from each one on
 * every get(). create() only wraps the providers in a factory, while newInstance() builds the view
 * model directly from dependencies the caller already holds; get() goes through newInstance(), so
 * both paths share one constructor call.
 */
package app.navigation;

import app.hotel.factory.PlusMembershipRepository;
import app.profile.usecase.BillingUseCase;
import app.profile.usecase.MembershipUseCase;
import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlusMembershipViewModelFactory implements Factory<PlusMemberShipManagementViewModel> {
  /**
   * Supplies the PlusMembershipRepository, passed first to the view model constructor.
   */
  public final Provider<PlusMembershipRepository> repositoryProvider;

  /**
   * Supplies the ProfileUseCase, passed second.
   */
  public final Provider<ProfileUseCase> useCaseProvider;

  /**
   * Supplies the BillingUseCase, passed third.
   */
  public final Provider<BillingUseCase> trackerProvider;

  /**
   * Supplies the MembershipUseCase, passed fourth.
   */
  public final Provider<MembershipUseCase> resourcesProvider;

  public PlusMembershipViewModelFactory(Provider<PlusMembershipRepository> repositoryProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<BillingUseCase> trackerProvider,
      Provider<MembershipUseCase> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlusMemberShipManagementViewModel get() {
    // Each call resolves all four providers again and builds a new view model; the dependencies
    // are whatever the providers return at that moment.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  /**
   * Stores the providers without resolving any of them; resolution waits until get().
   */
  public static PlusMembershipViewModelFactory create(
      Provider<PlusMembershipRepository> repositoryProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<BillingUseCase> trackerProvider,
      Provider<MembershipUseCase> resourcesProvider) {
    return new PlusMembershipViewModelFactory(repositoryProvider, useCaseProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Builds the view model without providers, from four dependencies that are already resolved.
   */
  public static PlusMemberShipManagementViewModel newInstance(PlusMembershipRepository repository,
      ProfileUseCase useCase, BillingUseCase tracker, MembershipUseCase resources) {
    return new PlusMemberShipManagementViewModel(repository, useCase, tracker, resources);
  }
}

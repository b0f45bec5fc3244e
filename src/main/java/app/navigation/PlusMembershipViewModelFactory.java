package app.navigation;

import app.hotel.factory.PlusMembershipRepository;
import app.profile.usecase.BillingUseCase;
import app.profile.usecase.MembershipUseCase;
import app.profile.usecase.ProfileUseCase;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel;

import pl.w_2;

/**
 * Builds the membership view model from four providers, resolved fresh on each get().
 */
@pl.e_2
@w_2
@pl.x_2
public final class PlusMembershipViewModelFactory implements pl.h_2<PlusMemberShipManagementViewModel> {
  public final in.c_2<PlusMembershipRepository> repositoryProvider;

  public final in.c_2<ProfileUseCase> useCaseProvider;

  public final in.c_2<BillingUseCase> trackerProvider;

  public final in.c_2<MembershipUseCase> resourcesProvider;

  public PlusMembershipViewModelFactory(in.c_2<PlusMembershipRepository> repositoryProvider,
      in.c_2<ProfileUseCase> useCaseProvider, in.c_2<BillingUseCase> trackerProvider,
      in.c_2<MembershipUseCase> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlusMemberShipManagementViewModel get() {
    // Each call asks every provider again, so each call yields a new view model.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  public static PlusMembershipViewModelFactory create(
      in.c_2<PlusMembershipRepository> repositoryProvider,
      in.c_2<ProfileUseCase> useCaseProvider, in.c_2<BillingUseCase> trackerProvider,
      in.c_2<MembershipUseCase> resourcesProvider) {
    return new PlusMembershipViewModelFactory(repositoryProvider, useCaseProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Argument order must match the view model constructor; the names differ from the types but are
   * used as they stand.
   */
  public static PlusMemberShipManagementViewModel newInstance(PlusMembershipRepository repository,
      ProfileUseCase useCase, BillingUseCase tracker, MembershipUseCase resources) {
    return new PlusMemberShipManagementViewModel(repository, useCase, tracker, resources);
  }
}

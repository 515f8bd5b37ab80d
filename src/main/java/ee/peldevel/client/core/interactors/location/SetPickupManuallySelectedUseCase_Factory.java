/*
 * Supplies SetPickupManuallySelectedUseCase objects to a Dagger graph, combining a
 * PreOrderRepository with a SetPickupUseCase. Both providers are captured at construction and
 * resolved together in get(), so neither dependency is obtained before the use case is requested.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;

import javax.inject.Provider;

public final class SetPickupManuallySelectedUseCase_Factory implements Factory<SetPickupManuallySelectedUseCase> {
  private final Provider<PreOrderRepository> pickupLocationRepositoryProvider;

  private final Provider<SetPickupUseCase> selectPickupUseCaseProvider;

  public SetPickupManuallySelectedUseCase_Factory(
      Provider<PreOrderRepository> pickupLocationRepositoryProvider,
      Provider<SetPickupUseCase> selectPickupUseCaseProvider) {
    this.pickupLocationRepositoryProvider = pickupLocationRepositoryProvider;
    this.selectPickupUseCaseProvider = selectPickupUseCaseProvider;
  }

  @Override
  public SetPickupManuallySelectedUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the
    // SetPickupUseCase; if the first provider throws, the second is never asked and no use case is
    // built.
    return newInstance(pickupLocationRepositoryProvider.get(), selectPickupUseCaseProvider.get());
  }

  public static SetPickupManuallySelectedUseCase_Factory create(
      Provider<PreOrderRepository> pickupLocationRepositoryProvider,
      Provider<SetPickupUseCase> selectPickupUseCaseProvider) {
    return new SetPickupManuallySelectedUseCase_Factory(pickupLocationRepositoryProvider, selectPickupUseCaseProvider);
  }

  public static SetPickupManuallySelectedUseCase newInstance(
      PreOrderRepository pickupLocationRepository, SetPickupUseCase selectPickupUseCase) {
    return new SetPickupManuallySelectedUseCase(pickupLocationRepository, selectPickupUseCase);
  }
}

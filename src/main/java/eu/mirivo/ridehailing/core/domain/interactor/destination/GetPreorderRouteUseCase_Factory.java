/*
 * Creates GetPreorderRouteUseCase for Dagger from the pre-order repository and the location
 * repository. The constructor stores both providers, and get() resolves them together and passes
 * them to newInstance, which returns a new use case.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetPreorderRouteUseCase_Factory implements Factory<GetPreorderRouteUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetPreorderRouteUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetPreorderRouteUseCase get() {
    // The pre-order repository goes first and the location repository second, matching the
    // constructor. Both are requested on every call.
    return newInstance(preOrderTransactionRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static GetPreorderRouteUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetPreorderRouteUseCase_Factory(preOrderTransactionRepositoryProvider, locationRepositoryProvider);
  }

  public static GetPreorderRouteUseCase newInstance(PreOrderRepository preOrderTransactionRepository,
      LocationRepository locationRepository) {
    // Static alternative for callers that hold resolved repositories; it does no null checks of
    // its own.
    return new GetPreorderRouteUseCase(preOrderTransactionRepository, locationRepository);
  }
}

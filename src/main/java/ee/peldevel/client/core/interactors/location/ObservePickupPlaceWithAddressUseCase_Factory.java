/*
 * Supplies ObservePickupPlaceWithAddressUseCase objects to a Dagger graph from one
 * PreOrderRepository, the same repository type that ObserveOptionalPickupUseCase_Factory consumes.
 * The provider is stored unresolved and read only when get() runs.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePickupPlaceWithAddressUseCase_Factory implements Factory<ObservePickupPlaceWithAddressUseCase> {
  private final Provider<PreOrderRepository> repositoryProvider;

  public ObservePickupPlaceWithAddressUseCase_Factory(
      Provider<PreOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservePickupPlaceWithAddressUseCase get() {
    // Resolves the repository at call time, so each get() wraps whatever the bound provider
    // returns at that moment in a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static ObservePickupPlaceWithAddressUseCase_Factory create(
      Provider<PreOrderRepository> repositoryProvider) {
    return new ObservePickupPlaceWithAddressUseCase_Factory(repositoryProvider);
  }

  public static ObservePickupPlaceWithAddressUseCase newInstance(PreOrderRepository repository) {
    return new ObservePickupPlaceWithAddressUseCase(repository);
  }
}

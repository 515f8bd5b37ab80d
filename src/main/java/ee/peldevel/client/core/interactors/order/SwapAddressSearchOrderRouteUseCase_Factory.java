/*
 * Creates SwapAddressSearchOrderRouteUseCase objects on top of an
 * AddressSearchOrderRouteRepository. The repository provider is resolved on each get call and
 * construction is delegated to newInstance, so each call returns a separate use case.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository;

import javax.inject.Provider;

public final class SwapAddressSearchOrderRouteUseCase_Factory implements Factory<SwapAddressSearchOrderRouteUseCase> {
  /**
   * The provider is only stored here and is not queried until get runs, so building the factory
   * never touches the repository.
   */
  private final Provider<AddressSearchOrderRouteRepository> repositoryProvider;

  public SwapAddressSearchOrderRouteUseCase_Factory(
      Provider<AddressSearchOrderRouteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwapAddressSearchOrderRouteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SwapAddressSearchOrderRouteUseCase_Factory create(
      Provider<AddressSearchOrderRouteRepository> repositoryProvider) {
    return new SwapAddressSearchOrderRouteUseCase_Factory(repositoryProvider);
  }

  public static SwapAddressSearchOrderRouteUseCase newInstance(
      AddressSearchOrderRouteRepository repository) {
    return new SwapAddressSearchOrderRouteUseCase(repository);
  }
}

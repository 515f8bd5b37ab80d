/*
 * Supplies RemoveAddressSearchOrderDestinationUseCase instances to Dagger. It holds one provider
 * of AddressSearchOrderRouteRepository and, on every get(), feeds that provider's value into the
 * use case constructor through newInstance.
 */
package ee.peldevel.client.core.interactors.destination;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository;

import javax.inject.Provider;

public final class RemoveAddressSearchOrderDestinationUseCase_Factory implements Factory<RemoveAddressSearchOrderDestinationUseCase> {
  private final Provider<AddressSearchOrderRouteRepository> repositoryProvider;

  public RemoveAddressSearchOrderDestinationUseCase_Factory(
      Provider<AddressSearchOrderRouteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is looked up only here, not when the factory is built, so a null provider fails
   * with a NullPointerException at this call.
   */
  @Override
  public RemoveAddressSearchOrderDestinationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveAddressSearchOrderDestinationUseCase_Factory create(
      Provider<AddressSearchOrderRouteRepository> repositoryProvider) {
    return new RemoveAddressSearchOrderDestinationUseCase_Factory(repositoryProvider);
  }

  public static RemoveAddressSearchOrderDestinationUseCase newInstance(
      AddressSearchOrderRouteRepository repository) {
    return new RemoveAddressSearchOrderDestinationUseCase(repository);
  }
}

/*
 * Provides AddAddressSearchOrderEmptyDestinationUseCase to Dagger, with the
 * AddressSearchOrderRouteRepository as its only dependency. get() resolves that repository from
 * the provider each time and hands it to newInstance, which calls the use case constructor
 * directly.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository;

import javax.inject.Provider;

public final class AddAddressSearchOrderEmptyDestinationUseCase_Factory implements Factory<AddAddressSearchOrderEmptyDestinationUseCase> {
  private final Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider;

  public AddAddressSearchOrderEmptyDestinationUseCase_Factory(
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    // Stored unresolved; the repository is not requested until get().
    this.addressSearchOrderRouteRepositoryProvider = addressSearchOrderRouteRepositoryProvider;
  }

  @Override
  public AddAddressSearchOrderEmptyDestinationUseCase get() {
    // Nothing is cached here: repeated get() calls return distinct use case objects, though they
    // may share one repository if the provider is scoped.
    return newInstance(addressSearchOrderRouteRepositoryProvider.get());
  }

  public static AddAddressSearchOrderEmptyDestinationUseCase_Factory create(
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    return new AddAddressSearchOrderEmptyDestinationUseCase_Factory(addressSearchOrderRouteRepositoryProvider);
  }

  public static AddAddressSearchOrderEmptyDestinationUseCase newInstance(
      AddressSearchOrderRouteRepository addressSearchOrderRouteRepository) {
    return new AddAddressSearchOrderEmptyDestinationUseCase(addressSearchOrderRouteRepository);
  }
}

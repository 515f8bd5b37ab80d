/*
 * Produces UpdateOrderRouteRepositoryUseCase from a single AddressSearchOrderRouteRepository
 * provider. That type resolves without an import, so it is declared in this package, and it is the
 * same repository type SetActiveOrderDestinationUseCase_Factory takes.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderRouteRepositoryUseCase_Factory implements Factory<UpdateOrderRouteRepositoryUseCase> {
  private final Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider;

  public UpdateOrderRouteRepositoryUseCase_Factory(
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    this.addressSearchOrderRouteRepositoryProvider = addressSearchOrderRouteRepositoryProvider;
  }

  @Override
  public UpdateOrderRouteRepositoryUseCase get() {
    // Fetches the repository on each call and returns a new use case every time.
    return newInstance(addressSearchOrderRouteRepositoryProvider.get());
  }

  public static UpdateOrderRouteRepositoryUseCase_Factory create(
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    return new UpdateOrderRouteRepositoryUseCase_Factory(addressSearchOrderRouteRepositoryProvider);
  }

  public static UpdateOrderRouteRepositoryUseCase newInstance(
      AddressSearchOrderRouteRepository addressSearchOrderRouteRepository) {
    // Lets callers build the use case directly from a repository they already hold.
    return new UpdateOrderRouteRepositoryUseCase(addressSearchOrderRouteRepository);
  }
}

/*
 * Assembles GetHomeVehiclesUseCase from a VehiclesRepository and three observe use cases, one each
 * for ride-hailing, rentals and carsharing orders. The ride-hailing use case comes from this
 * module's order package, while the rentals and carsharing ones are imported from the client core
 * package, so this factory joins dependencies from both. Dagger passes the four providers to
 * create; get resolves them, and newInstance hands them by position to the constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.overview;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveCarsharingOrderUseCase;
import eu.mirivo.client.core.domain.interactor.orders.ObserveHasActiveRentalsOrderUseCase;
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository;
import eu.mirivo.ridehailing.core.domain.interactor.order.ObserveHasActiveRideHailingOrderUseCase;

import javax.inject.Provider;

public final class GetHomeVehiclesUseCase_Factory implements Factory<GetHomeVehiclesUseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  /**
   * The three observe providers have a similar shape but are distinct types, so each needs its own
   * binding and none can stand in for another.
   */
  private final Provider<ObserveHasActiveRideHailingOrderUseCase> observeHasActiveRideHailingOrderUseCaseProvider;

  private final Provider<ObserveHasActiveRentalsOrderUseCase> observeHasActiveRentalsOrderUseCaseProvider;

  private final Provider<ObserveHasActiveCarsharingOrderUseCase> observeHasActiveCarsharingOrderUseCaseProvider;

  public GetHomeVehiclesUseCase_Factory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<ObserveHasActiveRideHailingOrderUseCase> observeHasActiveRideHailingOrderUseCaseProvider,
      Provider<ObserveHasActiveRentalsOrderUseCase> observeHasActiveRentalsOrderUseCaseProvider,
      Provider<ObserveHasActiveCarsharingOrderUseCase> observeHasActiveCarsharingOrderUseCaseProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.observeHasActiveRideHailingOrderUseCaseProvider = observeHasActiveRideHailingOrderUseCaseProvider;
    this.observeHasActiveRentalsOrderUseCaseProvider = observeHasActiveRentalsOrderUseCaseProvider;
    this.observeHasActiveCarsharingOrderUseCaseProvider = observeHasActiveCarsharingOrderUseCaseProvider;
  }

  @Override
  public GetHomeVehiclesUseCase get() {
    // Java evaluates arguments left to right, so the vehicles repository is fetched first, then
    // the ride-hailing, rentals and carsharing use cases. If the rentals provider throws, the
    // first two are already resolved but no use case is built.
    return newInstance(vehiclesRepositoryProvider.get(), observeHasActiveRideHailingOrderUseCaseProvider.get(), observeHasActiveRentalsOrderUseCaseProvider.get(), observeHasActiveCarsharingOrderUseCaseProvider.get());
  }

  public static GetHomeVehiclesUseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<ObserveHasActiveRideHailingOrderUseCase> observeHasActiveRideHailingOrderUseCaseProvider,
      Provider<ObserveHasActiveRentalsOrderUseCase> observeHasActiveRentalsOrderUseCaseProvider,
      Provider<ObserveHasActiveCarsharingOrderUseCase> observeHasActiveCarsharingOrderUseCaseProvider) {
    return new GetHomeVehiclesUseCase_Factory(vehiclesRepositoryProvider, observeHasActiveRideHailingOrderUseCaseProvider, observeHasActiveRentalsOrderUseCaseProvider, observeHasActiveCarsharingOrderUseCaseProvider);
  }

  public static GetHomeVehiclesUseCase newInstance(VehiclesRepository vehiclesRepository,
      ObserveHasActiveRideHailingOrderUseCase observeHasActiveRideHailingOrderUseCase,
      ObserveHasActiveRentalsOrderUseCase observeHasActiveRentalsOrderUseCase,
      ObserveHasActiveCarsharingOrderUseCase observeHasActiveCarsharingOrderUseCase) {
    // Argument order mirrors the constructor: vehicles, ride-hailing, rentals, carsharing.
    // Reordering the constructor's parameters needs the same change here and in get.
    return new GetHomeVehiclesUseCase(vehiclesRepository, observeHasActiveRideHailingOrderUseCase, observeHasActiveRentalsOrderUseCase, observeHasActiveCarsharingOrderUseCase);
  }
}

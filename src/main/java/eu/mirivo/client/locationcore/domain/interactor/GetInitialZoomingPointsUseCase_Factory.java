/*
 * Assembles a GetInitialZoomingPointsUseCase from Rx schedulers, a location-services status check,
 * an ObserveLocationUpdatesUseCase and an ObserveFallbackLocationModelUseCase. All four arrive as
 * providers and stay unresolved until get(), which resolves them in declaration order and passes
 * them to newInstance() to build a new use case.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class GetInitialZoomingPointsUseCase_Factory implements Factory<GetInitialZoomingPointsUseCase> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  /**
   * Holds an ObserveLocationUpdatesUseCase provider; its result fills the third constructor
   * argument, the newInstance() parameter with the same name.
   */
  private final Provider<ObserveLocationUpdatesUseCase> getLocationUpdatesUseCaseProvider;

  /**
   * Holds an ObserveFallbackLocationModelUseCase provider, whose result fills the fourth
   * constructor argument.
   */
  private final Provider<ObserveFallbackLocationModelUseCase> observePickupLocationModelUseCaseProvider;

  public GetInitialZoomingPointsUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<ObserveLocationUpdatesUseCase> getLocationUpdatesUseCaseProvider,
      Provider<ObserveFallbackLocationModelUseCase> observePickupLocationModelUseCaseProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
    this.getLocationUpdatesUseCaseProvider = getLocationUpdatesUseCaseProvider;
    this.observePickupLocationModelUseCaseProvider = observePickupLocationModelUseCaseProvider;
  }

  @Override
  public GetInitialZoomingPointsUseCase get() {
    // Resolution follows the argument list: schedulers, status check, location updates, fallback
    // model. A provider with side effects sees that same order on every call.
    return newInstance(rxSchedulersProvider.get(), getLocationServicesStatusUseCaseProvider.get(), getLocationUpdatesUseCaseProvider.get(), observePickupLocationModelUseCaseProvider.get());
  }

  public static GetInitialZoomingPointsUseCase_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<ObserveLocationUpdatesUseCase> getLocationUpdatesUseCaseProvider,
      Provider<ObserveFallbackLocationModelUseCase> observePickupLocationModelUseCaseProvider) {
    return new GetInitialZoomingPointsUseCase_Factory(rxSchedulersProvider, getLocationServicesStatusUseCaseProvider, getLocationUpdatesUseCaseProvider, observePickupLocationModelUseCaseProvider);
  }

  /**
   * Constructor order must be kept exactly. All four types differ, so a mismatch is a compile
   * error rather than a silent swap.
   */
  public static GetInitialZoomingPointsUseCase newInstance(RxSchedulers rxSchedulers,
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase,
      ObserveLocationUpdatesUseCase getLocationUpdatesUseCase,
      ObserveFallbackLocationModelUseCase observePickupLocationModelUseCase) {
    return new GetInitialZoomingPointsUseCase(rxSchedulers, getLocationServicesStatusUseCase, getLocationUpdatesUseCase, observePickupLocationModelUseCase);
  }
}

/*
 * Wires GetSelectedCategoryRouteUseCase from six dependencies: an Android Context, RxSchedulers,
 * GetTransactionUseCase, a RideOptionsRoutePointsMapper and two observing use cases, one for the
 * pickup place and one for pre-order destinations. The constructor and create only store
 * providers. get resolves all six in field order and passes them to newInstance, which calls the
 * use case constructor in the same positional order. Nothing is cached, so each get yields a new
 * use case.
 */
package ee.peldevel.client.core.interactors.order;

import android.content.Context;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.ObservePickupPlaceWithAddressUseCase;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.network.mapper.rideoptions.RideOptionsRoutePointsMapper;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase;

import javax.inject.Provider;

public final class GetSelectedCategoryRouteUseCase_Factory implements Factory<GetSelectedCategoryRouteUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * GetTransactionUseCase is in this package, and GetTransactionUseCase_Factory implements Factory
   * of that type, so it fits this Provider slot.
   */
  private final Provider<GetTransactionUseCase> getTransactionUseCaseProvider;

  private final Provider<RideOptionsRoutePointsMapper> routePointsMapperProvider;

  /**
   * Named for getting the pickup but typed as ObservePickupPlaceWithAddressUseCase; newInstance
   * passes it as the fifth constructor argument, getPickupUseCase.
   */
  private final Provider<ObservePickupPlaceWithAddressUseCase> getPickupUseCaseProvider;

  private final Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider;

  public GetSelectedCategoryRouteUseCase_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetTransactionUseCase> getTransactionUseCaseProvider,
      Provider<RideOptionsRoutePointsMapper> routePointsMapperProvider,
      Provider<ObservePickupPlaceWithAddressUseCase> getPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.getTransactionUseCaseProvider = getTransactionUseCaseProvider;
    this.routePointsMapperProvider = routePointsMapperProvider;
    this.getPickupUseCaseProvider = getPickupUseCaseProvider;
    this.observePreorderDestinationsUseCaseProvider = observePreorderDestinationsUseCaseProvider;
  }

  @Override
  public GetSelectedCategoryRouteUseCase get() {
    // All six provider lookups happen on every call. If any provider throws, no use case is built
    // and the exception reaches the caller.
    return newInstance(contextProvider.get(), rxSchedulersProvider.get(), getTransactionUseCaseProvider.get(), routePointsMapperProvider.get(), getPickupUseCaseProvider.get(), observePreorderDestinationsUseCaseProvider.get());
  }

  public static GetSelectedCategoryRouteUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<GetTransactionUseCase> getTransactionUseCaseProvider,
      Provider<RideOptionsRoutePointsMapper> routePointsMapperProvider,
      Provider<ObservePickupPlaceWithAddressUseCase> getPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    return new GetSelectedCategoryRouteUseCase_Factory(contextProvider, rxSchedulersProvider, getTransactionUseCaseProvider, routePointsMapperProvider, getPickupUseCaseProvider, observePreorderDestinationsUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all six dependencies; it skips the providers
   * entirely.
   */
  public static GetSelectedCategoryRouteUseCase newInstance(Context context,
      RxSchedulers rxSchedulers, GetTransactionUseCase getTransactionUseCase,
      RideOptionsRoutePointsMapper routePointsMapper,
      ObservePickupPlaceWithAddressUseCase getPickupUseCase,
      ObservePreorderDestinationsUseCase observePreorderDestinationsUseCase) {
    return new GetSelectedCategoryRouteUseCase(context, rxSchedulers, getTransactionUseCase, routePointsMapper, getPickupUseCase, observePreorderDestinationsUseCase);
  }
}

/*
 * Creates PickupDirectionsRepository objects from two providers, one for PickupDirectionsApi and
 * one for RxSchedulers. The constructor and create only store them, and each get resolves both and
 * constructs a new repository.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.api.PickupDirectionsApi;

import javax.inject.Provider;

public final class PickupDirectionsRepository_Factory implements Factory<PickupDirectionsRepository> {
  private final Provider<PickupDirectionsApi> pickupDirectionsApiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PickupDirectionsRepository_Factory(Provider<PickupDirectionsApi> pickupDirectionsApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.pickupDirectionsApiProvider = pickupDirectionsApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PickupDirectionsRepository get() {
    // The API provider is resolved before the schedulers provider, so a failure in the API binding
    // leaves the schedulers unrequested.
    return newInstance(pickupDirectionsApiProvider.get(), rxSchedulersProvider.get());
  }

  public static PickupDirectionsRepository_Factory create(
      Provider<PickupDirectionsApi> pickupDirectionsApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PickupDirectionsRepository_Factory(pickupDirectionsApiProvider, rxSchedulersProvider);
  }

  /**
   * Takes ready values in the repository constructor's order and skips the providers.
   */
  public static PickupDirectionsRepository newInstance(PickupDirectionsApi pickupDirectionsApi,
      RxSchedulers rxSchedulers) {
    return new PickupDirectionsRepository(pickupDirectionsApi, rxSchedulers);
  }
}

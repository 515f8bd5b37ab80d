/*
 * Creates GetPickupWithAddressUseCase instances whose only dependency is a BoltGeocoder, taken
 * from the stored provider each time get() runs.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import javax.inject.Provider;

public final class GetPickupWithAddressUseCase_Factory implements Factory<GetPickupWithAddressUseCase> {
  private final Provider<BoltGeocoder> geocoderProvider;

  public GetPickupWithAddressUseCase_Factory(Provider<BoltGeocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  /**
   * No instance is cached here, so every call builds a fresh use case around whatever geocoder the
   * provider returns at that moment.
   */
  @Override
  public GetPickupWithAddressUseCase get() {
    return newInstance(geocoderProvider.get());
  }

  public static GetPickupWithAddressUseCase_Factory create(
      Provider<BoltGeocoder> geocoderProvider) {
    return new GetPickupWithAddressUseCase_Factory(geocoderProvider);
  }

  public static GetPickupWithAddressUseCase newInstance(BoltGeocoder geocoder) {
    return new GetPickupWithAddressUseCase(geocoder);
  }
}

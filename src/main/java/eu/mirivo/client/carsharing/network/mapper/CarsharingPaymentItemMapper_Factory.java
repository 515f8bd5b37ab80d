/*
 * Builds CarsharingPaymentItemMapper around one CarsharingPaymentMethodMapper. That dependency is
 * fetched from the stored provider each time get() runs, not when the factory is created.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingPaymentItemMapper_Factory implements Factory<CarsharingPaymentItemMapper> {
  private final Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider;

  public CarsharingPaymentItemMapper_Factory(
      Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider) {
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
  }

  @Override
  public CarsharingPaymentItemMapper get() {
    // Each call does a fresh provider lookup and builds a new item mapper; whether the method
    // mapper is shared depends on the provider passed in.
    return newInstance(paymentMethodMapperProvider.get());
  }

  public static CarsharingPaymentItemMapper_Factory create(
      Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider) {
    return new CarsharingPaymentItemMapper_Factory(paymentMethodMapperProvider);
  }

  /**
   * Direct construction path for callers that already have a payment method mapper.
   */
  public static CarsharingPaymentItemMapper newInstance(
      CarsharingPaymentMethodMapper paymentMethodMapper) {
    return new CarsharingPaymentItemMapper(paymentMethodMapper);
  }
}

/*
 * Creates PaymentMethodMapper objects for Dagger, passing each one a LegacyPaymentTypeIdMapper
 * resolved from the provider when get() runs.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  private final Provider<LegacyPaymentTypeIdMapper> typeIdMapperProvider;

  public PaymentMethodMapper_Factory(Provider<LegacyPaymentTypeIdMapper> typeIdMapperProvider) {
    this.typeIdMapperProvider = typeIdMapperProvider;
  }

  @Override
  public PaymentMethodMapper get() {
    // Each call asks the provider for a LegacyPaymentTypeIdMapper, a type whose own factory in
    // this package needs no inputs, then builds a new PaymentMethodMapper.
    return newInstance(typeIdMapperProvider.get());
  }

  public static PaymentMethodMapper_Factory create(
      Provider<LegacyPaymentTypeIdMapper> typeIdMapperProvider) {
    return new PaymentMethodMapper_Factory(typeIdMapperProvider);
  }

  public static PaymentMethodMapper newInstance(LegacyPaymentTypeIdMapper typeIdMapper) {
    return new PaymentMethodMapper(typeIdMapper);
  }
}

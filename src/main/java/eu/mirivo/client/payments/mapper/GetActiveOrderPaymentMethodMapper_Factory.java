/*
 * Assembles GetActiveOrderPaymentMethodMapper objects for Dagger from three collaborators: a
 * PaymentMethodMapper, an AddPaymentInstrumentOptionsResponseMapper and a BillingProfilesMapper.
 * The factory stores only their providers. get() resolves all three and passes them, in
 * constructor order, through newInstance. Each collaborator type has its own factory in this
 * package.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveOrderPaymentMethodMapper_Factory implements Factory<GetActiveOrderPaymentMethodMapper> {
  private final Provider<PaymentMethodMapper> paymentMapperProvider;

  private final Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider;

  private final Provider<BillingProfilesMapper> billingProfilesMapperProvider;

  public GetActiveOrderPaymentMethodMapper_Factory(
      Provider<PaymentMethodMapper> paymentMapperProvider,
      Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider,
      Provider<BillingProfilesMapper> billingProfilesMapperProvider) {
    this.paymentMapperProvider = paymentMapperProvider;
    this.addPaymentInstrumentOptionsResponseMapperProvider = addPaymentInstrumentOptionsResponseMapperProvider;
    this.billingProfilesMapperProvider = billingProfilesMapperProvider;
  }

  @Override
  public GetActiveOrderPaymentMethodMapper get() {
    // The providers are read in the constructor's parameter order. Because the three types differ,
    // any reordering would fail to compile rather than pass the wrong argument.
    return newInstance(paymentMapperProvider.get(), addPaymentInstrumentOptionsResponseMapperProvider.get(), billingProfilesMapperProvider.get());
  }

  public static GetActiveOrderPaymentMethodMapper_Factory create(
      Provider<PaymentMethodMapper> paymentMapperProvider,
      Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider,
      Provider<BillingProfilesMapper> billingProfilesMapperProvider) {
    return new GetActiveOrderPaymentMethodMapper_Factory(paymentMapperProvider, addPaymentInstrumentOptionsResponseMapperProvider, billingProfilesMapperProvider);
  }

  /**
   * This static builder bypasses the providers, for callers that hold already resolved mappers.
   */
  public static GetActiveOrderPaymentMethodMapper newInstance(PaymentMethodMapper paymentMapper,
      AddPaymentInstrumentOptionsResponseMapper addPaymentInstrumentOptionsResponseMapper,
      BillingProfilesMapper billingProfilesMapper) {
    return new GetActiveOrderPaymentMethodMapper(paymentMapper, addPaymentInstrumentOptionsResponseMapper, billingProfilesMapper);
  }
}

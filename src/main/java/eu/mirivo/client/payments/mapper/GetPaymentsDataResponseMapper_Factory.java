/*
 * Assembles GetPaymentsDataResponseMapper objects for Dagger from five inputs: the balance,
 * billing-profile and payment-method mappers, the add-instrument options mapper and a
 * PaymentsCacheRepository. The factory keeps only providers. get() resolves all five and hands
 * them to newInstance, which calls the constructor with the same argument order. Every get()
 * builds a new mapper.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentsCacheRepository;

import javax.inject.Provider;

public final class GetPaymentsDataResponseMapper_Factory implements Factory<GetPaymentsDataResponseMapper> {
  private final Provider<BalanceMapper> balanceMapperProvider;

  private final Provider<BillingProfilesMapper> billingProfilesMapperProvider;

  private final Provider<PaymentsCacheRepository> paymentsCacheProvider;

  private final Provider<PaymentMethodMapper> paymentMapperProvider;

  private final Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider;

  /**
   * The parameters are stored as they are and none is resolved here, so building the factory never
   * creates the mappers or the cache repository.
   */
  public GetPaymentsDataResponseMapper_Factory(Provider<BalanceMapper> balanceMapperProvider,
      Provider<BillingProfilesMapper> billingProfilesMapperProvider,
      Provider<PaymentsCacheRepository> paymentsCacheProvider,
      Provider<PaymentMethodMapper> paymentMapperProvider,
      Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider) {
    this.balanceMapperProvider = balanceMapperProvider;
    this.billingProfilesMapperProvider = billingProfilesMapperProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.addPaymentInstrumentOptionsResponseMapperProvider = addPaymentInstrumentOptionsResponseMapperProvider;
  }

  @Override
  public GetPaymentsDataResponseMapper get() {
    // All five providers are queried on each call, in constructor order. The types are all
    // distinct, so swapping two would be a compile error.
    return newInstance(balanceMapperProvider.get(), billingProfilesMapperProvider.get(), paymentsCacheProvider.get(), paymentMapperProvider.get(), addPaymentInstrumentOptionsResponseMapperProvider.get());
  }

  public static GetPaymentsDataResponseMapper_Factory create(
      Provider<BalanceMapper> balanceMapperProvider,
      Provider<BillingProfilesMapper> billingProfilesMapperProvider,
      Provider<PaymentsCacheRepository> paymentsCacheProvider,
      Provider<PaymentMethodMapper> paymentMapperProvider,
      Provider<AddPaymentInstrumentOptionsResponseMapper> addPaymentInstrumentOptionsResponseMapperProvider) {
    return new GetPaymentsDataResponseMapper_Factory(balanceMapperProvider, billingProfilesMapperProvider, paymentsCacheProvider, paymentMapperProvider, addPaymentInstrumentOptionsResponseMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly from resolved dependencies, skipping the factory
   * and its providers.
   */
  public static GetPaymentsDataResponseMapper newInstance(BalanceMapper balanceMapper,
      BillingProfilesMapper billingProfilesMapper, PaymentsCacheRepository paymentsCache,
      PaymentMethodMapper paymentMapper,
      AddPaymentInstrumentOptionsResponseMapper addPaymentInstrumentOptionsResponseMapper) {
    return new GetPaymentsDataResponseMapper(balanceMapper, billingProfilesMapper, paymentsCache, paymentMapper, addPaymentInstrumentOptionsResponseMapper);
  }
}

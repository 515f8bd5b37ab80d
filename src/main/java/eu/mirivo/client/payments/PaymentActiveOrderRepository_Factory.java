/*
 * Supplies PaymentActiveOrderRepository to Dagger by combining an API creator with three mappers,
 * for changing, reading and submitting the active order's payment. The factory stores four
 * Providers and resolves them in get in the order the constructor expects. It builds a new
 * repository on every call. The constructor and create never resolve anything.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.mapper.ChangePaymentMethodMapper;
import eu.mirivo.client.payments.mapper.GetActiveOrderPaymentMethodMapper;
import eu.mirivo.client.payments.mapper.SubmitPaymentResponseMapper;

import javax.inject.Provider;

public final class PaymentActiveOrderRepository_Factory implements Factory<PaymentActiveOrderRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Despite the generic name, mapperProvider holds the ChangePaymentMethodMapper, and it feeds the
   * constructor's second argument.
   */
  private final Provider<ChangePaymentMethodMapper> mapperProvider;

  private final Provider<GetActiveOrderPaymentMethodMapper> getActiveOrderPaymentMethodMapperProvider;

  private final Provider<SubmitPaymentResponseMapper> submitPaymentResponseMapperProvider;

  public PaymentActiveOrderRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
                                              Provider<ChangePaymentMethodMapper> mapperProvider,
                                              Provider<GetActiveOrderPaymentMethodMapper> getActiveOrderPaymentMethodMapperProvider,
                                              Provider<SubmitPaymentResponseMapper> submitPaymentResponseMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.mapperProvider = mapperProvider;
    this.getActiveOrderPaymentMethodMapperProvider = getActiveOrderPaymentMethodMapperProvider;
    this.submitPaymentResponseMapperProvider = submitPaymentResponseMapperProvider;
  }

  @Override
  public PaymentActiveOrderRepository get() {
    // The resolution order matches newInstance's parameters. A provider that throws stops the call
    // before any later provider runs.
    return newInstance(apiCreatorProvider.get(), mapperProvider.get(), getActiveOrderPaymentMethodMapperProvider.get(), submitPaymentResponseMapperProvider.get());
  }

  /**
   * create builds a new factory on each call, and that factory holds only the providers given to
   * it.
   */
  public static PaymentActiveOrderRepository_Factory create(
          Provider<BoltApiCreator> apiCreatorProvider,
          Provider<ChangePaymentMethodMapper> mapperProvider,
          Provider<GetActiveOrderPaymentMethodMapper> getActiveOrderPaymentMethodMapperProvider,
          Provider<SubmitPaymentResponseMapper> submitPaymentResponseMapperProvider) {
    return new PaymentActiveOrderRepository_Factory(apiCreatorProvider, mapperProvider, getActiveOrderPaymentMethodMapperProvider, submitPaymentResponseMapperProvider);
  }

  /**
   * newInstance builds the repository directly from resolved instances, the path for callers that
   * already hold them.
   */
  public static PaymentActiveOrderRepository newInstance(BoltApiCreator apiCreator,
                                                         ChangePaymentMethodMapper mapper,
                                                         GetActiveOrderPaymentMethodMapper getActiveOrderPaymentMethodMapper,
                                                         SubmitPaymentResponseMapper submitPaymentResponseMapper) {
    return new PaymentActiveOrderRepository(apiCreator, mapper, getActiveOrderPaymentMethodMapper, submitPaymentResponseMapper);
  }
}

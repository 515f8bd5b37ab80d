/*
 * Creates GetCurrentPaymentFlowUseCase from a PaymentFlowContextRepository that the provider
 * supplies on every get(). It is wired the same way as the automatic-flow use case, so any
 * repository state those two share comes from how that single binding is provided.
 */
package eu.mirivo.client.payments.domain.context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentPaymentFlowUseCase_Factory implements Factory<GetCurrentPaymentFlowUseCase> {
  private final Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider;

  public GetCurrentPaymentFlowUseCase_Factory(
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    this.paymentFlowContextRepositoryProvider = paymentFlowContextRepositoryProvider;
  }

  @Override
  public GetCurrentPaymentFlowUseCase get() {
    // No instance is kept between calls. Two calls to get() return two separate use case objects,
    // even if they wrap the same repository.
    return newInstance(paymentFlowContextRepositoryProvider.get());
  }

  public static GetCurrentPaymentFlowUseCase_Factory create(
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    return new GetCurrentPaymentFlowUseCase_Factory(paymentFlowContextRepositoryProvider);
  }

  public static GetCurrentPaymentFlowUseCase newInstance(
      PaymentFlowContextRepository paymentFlowContextRepository) {
    return new GetCurrentPaymentFlowUseCase(paymentFlowContextRepository);
  }
}

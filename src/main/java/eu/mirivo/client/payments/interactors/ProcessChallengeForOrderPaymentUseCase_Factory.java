/*
 * Supplies ProcessChallengeForOrderPaymentUseCase objects to Dagger, built from the same kind of
 * PaymentActiveOrderRepository provider as the change-payment-method factory. get() resolves the
 * repository each time and passes it through newInstance to the use case constructor.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentActiveOrderRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessChallengeForOrderPaymentUseCase_Factory implements Factory<ProcessChallengeForOrderPaymentUseCase> {
  private final Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider;

  public ProcessChallengeForOrderPaymentUseCase_Factory(
      Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider) {
    this.paymentActiveOrderRepositoryProvider = paymentActiveOrderRepositoryProvider;
  }

  @Override
  public ProcessChallengeForOrderPaymentUseCase get() {
    // Resolution happens per call, so each use case gets whatever repository the provider returns
    // at that moment.
    return newInstance(paymentActiveOrderRepositoryProvider.get());
  }

  public static ProcessChallengeForOrderPaymentUseCase_Factory create(
      Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider) {
    return new ProcessChallengeForOrderPaymentUseCase_Factory(paymentActiveOrderRepositoryProvider);
  }

  // Static, usable without a factory instance when the repository is already resolved.
  public static ProcessChallengeForOrderPaymentUseCase newInstance(
      PaymentActiveOrderRepository paymentActiveOrderRepository) {
    return new ProcessChallengeForOrderPaymentUseCase(paymentActiveOrderRepository);
  }
}

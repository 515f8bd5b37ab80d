/*
 * Builds ProcessChallengeForChangePaymentMethodUseCase objects for Dagger from one
 * PaymentActiveOrderRepository provider. The provider is stored at construction, resolved on each
 * get(), and the resulting repository is passed through newInstance to the use case constructor.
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
public final class ProcessChallengeForChangePaymentMethodUseCase_Factory implements Factory<ProcessChallengeForChangePaymentMethodUseCase> {
  // Holds a provider instead of a repository so resolution waits until a use case is actually
  // requested.
  private final Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider;

  public ProcessChallengeForChangePaymentMethodUseCase_Factory(
      Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider) {
    this.paymentActiveOrderRepositoryProvider = paymentActiveOrderRepositoryProvider;
  }

  @Override
  public ProcessChallengeForChangePaymentMethodUseCase get() {
    // Every call yields a separate use case. Whether they share one repository is decided by the
    // provider.
    return newInstance(paymentActiveOrderRepositoryProvider.get());
  }

  public static ProcessChallengeForChangePaymentMethodUseCase_Factory create(
      Provider<PaymentActiveOrderRepository> paymentActiveOrderRepositoryProvider) {
    return new ProcessChallengeForChangePaymentMethodUseCase_Factory(paymentActiveOrderRepositoryProvider);
  }

  // Callable directly when the repository is at hand, skipping Dagger's provider lookup.
  public static ProcessChallengeForChangePaymentMethodUseCase newInstance(
      PaymentActiveOrderRepository paymentActiveOrderRepository) {
    return new ProcessChallengeForChangePaymentMethodUseCase(paymentActiveOrderRepository);
  }
}

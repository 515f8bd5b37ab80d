/*
 * Produces ObserveDistinctPaymentUseCase objects for Dagger. The factory keeps a
 * PaymentInformationRepository provider and, on each get(), resolves it and forwards the
 * repository through newInstance into the use case constructor.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveDistinctPaymentUseCase_Factory implements Factory<ObserveDistinctPaymentUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  // No dependency is touched here; resolution is deferred to get(), so building the factory stays
  // cheap and free of side effects on the repository.
  public ObserveDistinctPaymentUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public ObserveDistinctPaymentUseCase get() {
    // Each call creates a new use case; the provider alone controls whether the repository is
    // shared.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static ObserveDistinctPaymentUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new ObserveDistinctPaymentUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static ObserveDistinctPaymentUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new ObserveDistinctPaymentUseCase(paymentInformationRepository);
  }
}

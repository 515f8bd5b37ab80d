/*
 * Builds ObserveLocalPaymentMethodUseCase objects for Dagger by pulling a
 * PaymentInformationRepository from the stored provider and passing it to the use case constructor
 * through newInstance.
 */
package eu.mirivo.client.carsharing.domain.interactor.payment;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class ObserveLocalPaymentMethodUseCase_Factory implements Factory<ObserveLocalPaymentMethodUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public ObserveLocalPaymentMethodUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public ObserveLocalPaymentMethodUseCase get() {
    // The repository is fetched again on every get(), so each use case receives whatever instance
    // the provider's binding scope yields, whether shared or fresh.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static ObserveLocalPaymentMethodUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new ObserveLocalPaymentMethodUseCase_Factory(paymentInformationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static ObserveLocalPaymentMethodUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new ObserveLocalPaymentMethodUseCase(paymentInformationRepository);
  }
}

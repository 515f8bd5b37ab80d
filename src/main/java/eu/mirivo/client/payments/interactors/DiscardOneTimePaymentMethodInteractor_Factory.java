/*
 * Supplies DiscardOneTimePaymentMethodInteractor with a PaymentInformationRepository pulled from
 * the provider at get() time. Whether the discard acts on the same data the other
 * payment-information use cases read depends on how that repository is bound.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class DiscardOneTimePaymentMethodInteractor_Factory implements Factory<DiscardOneTimePaymentMethodInteractor> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public DiscardOneTimePaymentMethodInteractor_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public DiscardOneTimePaymentMethodInteractor get() {
    // Resolves the repository lazily and constructs a new interactor every time. This factory
    // never hands out the same interactor twice.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static DiscardOneTimePaymentMethodInteractor_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new DiscardOneTimePaymentMethodInteractor_Factory(paymentInformationRepositoryProvider);
  }

  /**
   * Sole place that invokes the interactor's constructor.
   */
  public static DiscardOneTimePaymentMethodInteractor newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new DiscardOneTimePaymentMethodInteractor(paymentInformationRepository);
  }
}

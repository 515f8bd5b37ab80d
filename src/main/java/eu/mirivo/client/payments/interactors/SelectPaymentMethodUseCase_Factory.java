/*
 * Builds SelectPaymentMethodUseCase objects for Dagger. Each time get() runs, it takes a
 * PaymentInformationRepository from a Provider and passes it to the constructor through
 * newInstance. create() wraps a provider in a new factory, while newInstance() lets callers supply
 * a repository they already hold.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class SelectPaymentMethodUseCase_Factory implements Factory<SelectPaymentMethodUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public SelectPaymentMethodUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public SelectPaymentMethodUseCase get() {
    // No instance is cached here, so every get() yields a new use case.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static SelectPaymentMethodUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new SelectPaymentMethodUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static SelectPaymentMethodUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new SelectPaymentMethodUseCase(paymentInformationRepository);
  }
}

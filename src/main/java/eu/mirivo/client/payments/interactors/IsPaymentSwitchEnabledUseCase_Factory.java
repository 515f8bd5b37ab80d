/*
 * Builds IsPaymentSwitchEnabledUseCase objects for Dagger from one PaymentInformationRepository
 * provider. The provider is kept from construction or create(). Each get() resolves it and passes
 * the repository to newInstance, which calls the use case constructor.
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
public final class IsPaymentSwitchEnabledUseCase_Factory implements Factory<IsPaymentSwitchEnabledUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public IsPaymentSwitchEnabledUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    // Only the provider is stored, so creating the factory never forces the repository to be
    // created.
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public IsPaymentSwitchEnabledUseCase get() {
    // Returns a distinct use case per call. Sharing of the repository depends on how the provider
    // is scoped.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static IsPaymentSwitchEnabledUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new IsPaymentSwitchEnabledUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static IsPaymentSwitchEnabledUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new IsPaymentSwitchEnabledUseCase(paymentInformationRepository);
  }
}

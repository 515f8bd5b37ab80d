/*
 * Supplies PaymentSetupPageActionUseCase objects to Dagger from a PaymentInformationRepository
 * provider. The constructor and create() only store it. get() resolves the repository per call and
 * hands it to newInstance, the one place the use case constructor is invoked.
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
public final class PaymentSetupPageActionUseCase_Factory implements Factory<PaymentSetupPageActionUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public PaymentSetupPageActionUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public PaymentSetupPageActionUseCase get() {
    // Always constructs a new use case. Any reuse of the repository comes from the provider's
    // scope, not from this factory.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static PaymentSetupPageActionUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new PaymentSetupPageActionUseCase_Factory(paymentInformationRepositoryProvider);
  }

  // Static path for building the use case from a repository that is already resolved.
  public static PaymentSetupPageActionUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new PaymentSetupPageActionUseCase(paymentInformationRepository);
  }
}

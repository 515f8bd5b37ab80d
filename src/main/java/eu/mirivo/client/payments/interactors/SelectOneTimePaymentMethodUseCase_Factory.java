/*
 * Supplies SelectOneTimePaymentMethodUseCase objects to Dagger from a stored
 * PaymentInformationRepository provider. get() resolves the repository on each call and passes it
 * through newInstance to the use case constructor, returning a new use case each time.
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
public final class SelectOneTimePaymentMethodUseCase_Factory implements Factory<SelectOneTimePaymentMethodUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public SelectOneTimePaymentMethodUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    // Only the provider is kept here; the repository is obtained lazily in get().
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public SelectOneTimePaymentMethodUseCase get() {
    // Repeated calls create separate use cases. Any sharing of the repository comes from the
    // provider's scope.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static SelectOneTimePaymentMethodUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new SelectOneTimePaymentMethodUseCase_Factory(paymentInformationRepositoryProvider);
  }

  // Static path for building the use case directly from a resolved repository.
  public static SelectOneTimePaymentMethodUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new SelectOneTimePaymentMethodUseCase(paymentInformationRepository);
  }
}

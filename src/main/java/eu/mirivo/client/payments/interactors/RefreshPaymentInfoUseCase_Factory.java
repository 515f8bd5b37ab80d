/*
 * Builds RefreshPaymentInfoUseCase objects for Dagger from a stored PaymentInformationRepository
 * provider. Each get() asks the provider for a repository and hands it to newInstance, which calls
 * the use case constructor, so a new use case is returned every time.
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
public final class RefreshPaymentInfoUseCase_Factory implements Factory<RefreshPaymentInfoUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public RefreshPaymentInfoUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    // Stores the provider only, so the repository is not created until the first get().
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public RefreshPaymentInfoUseCase get() {
    // The provider's scope, not this factory, decides whether successive use cases share one
    // repository.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static RefreshPaymentInfoUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new RefreshPaymentInfoUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static RefreshPaymentInfoUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new RefreshPaymentInfoUseCase(paymentInformationRepository);
  }
}

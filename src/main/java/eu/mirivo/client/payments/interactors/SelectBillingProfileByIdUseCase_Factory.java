/*
 * Supplies SelectBillingProfileByIdUseCase objects to Dagger from one PaymentInformationRepository
 * provider. The constructor and create() keep the provider. get() resolves it on demand and
 * forwards the repository through newInstance to the use case constructor.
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
public final class SelectBillingProfileByIdUseCase_Factory implements Factory<SelectBillingProfileByIdUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public SelectBillingProfileByIdUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public SelectBillingProfileByIdUseCase get() {
    // A new use case is built on each call. There is no caching in this factory, so repeated calls
    // never return the same object.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static SelectBillingProfileByIdUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new SelectBillingProfileByIdUseCase_Factory(paymentInformationRepositoryProvider);
  }

  // Static construction path for callers that already hold a repository.
  public static SelectBillingProfileByIdUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new SelectBillingProfileByIdUseCase(paymentInformationRepository);
  }
}

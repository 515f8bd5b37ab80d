/*
 * Supplies GetSelectedBillingProfileByFlowUseCase objects to Dagger from one
 * PaymentInformationRepository provider. The provider is stored untouched at construction. get()
 * resolves it and forwards the repository through newInstance to the use case constructor.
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
public final class GetSelectedBillingProfileByFlowUseCase_Factory implements Factory<GetSelectedBillingProfileByFlowUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public GetSelectedBillingProfileByFlowUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public GetSelectedBillingProfileByFlowUseCase get() {
    // Runs on every request, so each call yields a new use case object, while the provider alone
    // decides whether the repository underneath is shared.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static GetSelectedBillingProfileByFlowUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new GetSelectedBillingProfileByFlowUseCase_Factory(paymentInformationRepositoryProvider);
  }

  // Static, so code already holding a repository can build the use case without going through a
  // provider.
  public static GetSelectedBillingProfileByFlowUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new GetSelectedBillingProfileByFlowUseCase(paymentInformationRepository);
  }
}

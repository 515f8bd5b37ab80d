/*
 * Produces GetSelectedBillingProfileUseCase objects for Dagger from a stored
 * PaymentInformationRepository provider. Nothing is resolved until get(), which asks the provider
 * for a repository and hands it to newInstance, the single place that invokes the use case
 * constructor.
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
public final class GetSelectedBillingProfileUseCase_Factory implements Factory<GetSelectedBillingProfileUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public GetSelectedBillingProfileUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public GetSelectedBillingProfileUseCase get() {
    // A new use case is constructed on every call. Any reuse of the repository comes from the
    // provider, not from caching here.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static GetSelectedBillingProfileUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new GetSelectedBillingProfileUseCase_Factory(paymentInformationRepositoryProvider);
  }

  // Usable on its own when the repository is already resolved, for example when building the
  // object outside Dagger.
  public static GetSelectedBillingProfileUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new GetSelectedBillingProfileUseCase(paymentInformationRepository);
  }
}

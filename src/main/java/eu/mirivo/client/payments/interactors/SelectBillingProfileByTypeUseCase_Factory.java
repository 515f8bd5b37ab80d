/*
 * Builds SelectBillingProfileByTypeUseCase objects for Dagger from two providers, a
 * PaymentInformationRepository and a DispatchersBundle. Both providers are stored untouched. get()
 * resolves them and passes the results, in constructor order, through newInstance to the use case.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectBillingProfileByTypeUseCase_Factory implements Factory<SelectBillingProfileByTypeUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  // Kept as a provider like the repository, so the dispatchers are not fetched until a use case is
  // requested.
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public SelectBillingProfileByTypeUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public SelectBillingProfileByTypeUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the
    // dispatchers provider. If the first throws, the bundle is never resolved and no use case is
    // built.
    return newInstance(paymentInformationRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static SelectBillingProfileByTypeUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new SelectBillingProfileByTypeUseCase_Factory(paymentInformationRepositoryProvider, dispatchersBundleProvider);
  }

  // Takes both dependencies already resolved, so the use case can be created without any provider.
  public static SelectBillingProfileByTypeUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository,
      DispatchersBundle dispatchersBundle) {
    return new SelectBillingProfileByTypeUseCase(paymentInformationRepository, dispatchersBundle);
  }
}

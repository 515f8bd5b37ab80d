/*
 * Creates GetCachedPaymentsInformationUseCase around a PaymentInformationRepository fetched from
 * the provider each time get() is called. Any cached data this use case can return depends on that
 * repository instance being the one other use cases write to, which the binding decides, not this
 * factory.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class GetCachedPaymentsInformationUseCase_Factory implements Factory<GetCachedPaymentsInformationUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public GetCachedPaymentsInformationUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public GetCachedPaymentsInformationUseCase get() {
    // A new use case per call. The repository is whatever the provider returns at that moment.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static GetCachedPaymentsInformationUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new GetCachedPaymentsInformationUseCase_Factory(paymentInformationRepositoryProvider);
  }

  /**
   * Keeps construction in one place so get() and external callers build the use case identically.
   */
  public static GetCachedPaymentsInformationUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new GetCachedPaymentsInformationUseCase(paymentInformationRepository);
  }
}

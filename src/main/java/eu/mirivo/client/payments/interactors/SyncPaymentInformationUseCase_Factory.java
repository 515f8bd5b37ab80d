/*
 * Produces SyncPaymentInformationUseCase objects for Dagger by resolving a
 * PaymentInformationRepository from its provider and passing it to the constructor through
 * newInstance.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class SyncPaymentInformationUseCase_Factory implements Factory<SyncPaymentInformationUseCase> {
  /**
   * The provider is held but not resolved at construction, so the repository is looked up on every
   * get().
   */
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public SyncPaymentInformationUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public SyncPaymentInformationUseCase get() {
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static SyncPaymentInformationUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new SyncPaymentInformationUseCase_Factory(paymentInformationRepositoryProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a repository.
   */
  public static SyncPaymentInformationUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new SyncPaymentInformationUseCase(paymentInformationRepository);
  }
}

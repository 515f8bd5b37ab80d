/*
 * Builds CleanPaymentInformationRepositoryUseCase around a PaymentInformationRepository obtained
 * from the provider at get() time. Several other use cases here take the same repository type, so
 * what this use case acts on depends on whether the graph hands them one shared instance.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class CleanPaymentInformationRepositoryUseCase_Factory implements Factory<CleanPaymentInformationRepositoryUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public CleanPaymentInformationRepositoryUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public CleanPaymentInformationRepositoryUseCase get() {
    // The repository is looked up anew on each call, and the resulting use case is never reused by
    // this factory.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static CleanPaymentInformationRepositoryUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new CleanPaymentInformationRepositoryUseCase_Factory(paymentInformationRepositoryProvider);
  }

  /**
   * Single construction point; a change to the use case's constructor needs updating only here and
   * in get().
   */
  public static CleanPaymentInformationRepositoryUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new CleanPaymentInformationRepositoryUseCase(paymentInformationRepository);
  }
}

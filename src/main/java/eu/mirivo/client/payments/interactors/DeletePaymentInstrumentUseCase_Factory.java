/*
 * Constructs DeletePaymentInstrumentUseCase from two repositories: a PaymentInstrumentRepository
 * and a PaymentInformationRepository, each taken from its own provider when get() runs. Both are
 * passed through newInstance in that fixed order, instrument repository first. The information
 * repository is the same type used by the clean, discard, cached-info and filtered-info use cases,
 * so the deletion use case can reach whatever shared instance the graph supplies.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.client.payments.PaymentInstrumentRepository;

import javax.inject.Provider;

public final class DeletePaymentInstrumentUseCase_Factory implements Factory<DeletePaymentInstrumentUseCase> {
  /**
   * Resolved first in get(), matching the constructor's first parameter.
   */
  private final Provider<PaymentInstrumentRepository> paymentInstrumentRepositoryProvider;

  /**
   * Second constructor argument. It is the repository type shared with the other
   * payment-information use cases.
   */
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public DeletePaymentInstrumentUseCase_Factory(
      Provider<PaymentInstrumentRepository> paymentInstrumentRepositoryProvider,
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInstrumentRepositoryProvider = paymentInstrumentRepositoryProvider;
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public DeletePaymentInstrumentUseCase get() {
    // Both providers are queried on each call, so the use case always receives the graph's current
    // bindings.
    return newInstance(paymentInstrumentRepositoryProvider.get(), paymentInformationRepositoryProvider.get());
  }

  public static DeletePaymentInstrumentUseCase_Factory create(
      Provider<PaymentInstrumentRepository> paymentInstrumentRepositoryProvider,
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    // Stores both providers without resolving them, so creating the factory has no dependency side
    // effects.
    return new DeletePaymentInstrumentUseCase_Factory(paymentInstrumentRepositoryProvider, paymentInformationRepositoryProvider);
  }

  /**
   * Argument order must match DeletePaymentInstrumentUseCase's constructor. Both parameters are
   * distinct types, so a swap fails to compile.
   */
  public static DeletePaymentInstrumentUseCase newInstance(
      PaymentInstrumentRepository paymentInstrumentRepository,
      PaymentInformationRepository paymentInformationRepository) {
    return new DeletePaymentInstrumentUseCase(paymentInstrumentRepository, paymentInformationRepository);
  }
}

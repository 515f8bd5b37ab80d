/*
 * Supplies SetupPaymentInstrumentUseCase objects to Dagger. get() asks the stored provider for a
 * PaymentInformationRepository and passes it to newInstance, which calls the constructor. The
 * provider is read only when get() runs, not when create() makes the factory.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;

import javax.inject.Provider;

public final class SetupPaymentInstrumentUseCase_Factory implements Factory<SetupPaymentInstrumentUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public SetupPaymentInstrumentUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public SetupPaymentInstrumentUseCase get() {
    // Each call resolves the repository again and builds a separate use case, and nothing is kept
    // between calls.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static SetupPaymentInstrumentUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new SetupPaymentInstrumentUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static SetupPaymentInstrumentUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new SetupPaymentInstrumentUseCase(paymentInformationRepository);
  }
}

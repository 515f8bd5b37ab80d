/*
 * Supplies GetPaymentInfoUseCase instances to Dagger from a single PaymentInformationRepository
 * provider. The constructor and create() only store the provider. get() resolves it and hands the
 * repository to newInstance, which calls the use case constructor directly.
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
public final class GetPaymentInfoUseCase_Factory implements Factory<GetPaymentInfoUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  public GetPaymentInfoUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
  }

  @Override
  public GetPaymentInfoUseCase get() {
    // Each call builds a fresh use case. Whether the repository behind successive use cases is the
    // same object depends only on the provider's scope, not on this factory.
    return newInstance(paymentInformationRepositoryProvider.get());
  }

  public static GetPaymentInfoUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider) {
    return new GetPaymentInfoUseCase_Factory(paymentInformationRepositoryProvider);
  }

  public static GetPaymentInfoUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository) {
    return new GetPaymentInfoUseCase(paymentInformationRepository);
  }
}

/*
 * Supplies GetPaymentsInformationUseCase objects to Dagger by combining two providers, one for
 * PaymentInformationRepository and one for PaymentInformationDelegate. The constructor and
 * create() just keep both providers. get() resolves them and passes the results through
 * newInstance into the use case constructor. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPaymentsInformationUseCase_Factory implements Factory<GetPaymentsInformationUseCase> {
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  private final Provider<PaymentInformationDelegate> paymentInformationDelegateProvider;

  public GetPaymentsInformationUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentInformationDelegate> paymentInformationDelegateProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
    this.paymentInformationDelegateProvider = paymentInformationDelegateProvider;
  }

  @Override
  public GetPaymentsInformationUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is called before the
    // delegate provider. If the first throws, the second is never resolved and no use case is
    // created.
    return newInstance(paymentInformationRepositoryProvider.get(), paymentInformationDelegateProvider.get());
  }

  public static GetPaymentsInformationUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentInformationDelegate> paymentInformationDelegateProvider) {
    return new GetPaymentsInformationUseCase_Factory(paymentInformationRepositoryProvider, paymentInformationDelegateProvider);
  }

  public static GetPaymentsInformationUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository,
      PaymentInformationDelegate paymentInformationDelegate) {
    return new GetPaymentsInformationUseCase(paymentInformationRepository, paymentInformationDelegate);
  }
}

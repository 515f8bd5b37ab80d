/*
 * Builds ObservePaymentStateUseCase objects for Dagger from a provider of
 * PaymentInformationDelegate rather than a repository. get() resolves the delegate and passes it
 * through newInstance to the use case constructor, producing a new use case on every call.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObservePaymentStateUseCase_Factory implements Factory<ObservePaymentStateUseCase> {
  private final Provider<PaymentInformationDelegate> paymentDelegateProvider;

  public ObservePaymentStateUseCase_Factory(
      Provider<PaymentInformationDelegate> paymentDelegateProvider) {
    this.paymentDelegateProvider = paymentDelegateProvider;
  }

  @Override
  public ObservePaymentStateUseCase get() {
    // The delegate is asked for at call time, so the delegate instance used depends on the
    // provider's scope when get() runs.
    return newInstance(paymentDelegateProvider.get());
  }

  public static ObservePaymentStateUseCase_Factory create(
      Provider<PaymentInformationDelegate> paymentDelegateProvider) {
    return new ObservePaymentStateUseCase_Factory(paymentDelegateProvider);
  }

  // Lets callers holding a delegate construct the use case directly without a provider.
  public static ObservePaymentStateUseCase newInstance(
      PaymentInformationDelegate paymentDelegate) {
    return new ObservePaymentStateUseCase(paymentDelegate);
  }
}

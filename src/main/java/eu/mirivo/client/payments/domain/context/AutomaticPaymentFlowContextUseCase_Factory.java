/*
 * Produces AutomaticPaymentFlowContextUseCase by asking the provider for a
 * PaymentFlowContextRepository on each get() and passing it to newInstance. The same repository
 * type also feeds GetCurrentPaymentFlowUseCase and GetFilteredPaymentInfoUseCase. Whether they all
 * share one instance depends on the binding behind the provider, because this factory does no
 * caching.
 */
package eu.mirivo.client.payments.domain.context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticPaymentFlowContextUseCase_Factory implements Factory<AutomaticPaymentFlowContextUseCase> {
  private final Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider;

  public AutomaticPaymentFlowContextUseCase_Factory(
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    this.paymentFlowContextRepositoryProvider = paymentFlowContextRepositoryProvider;
  }

  @Override
  public AutomaticPaymentFlowContextUseCase get() {
    // The repository is fetched at call time, so an object created through this factory sees
    // whatever instance the graph binds at that moment.
    return newInstance(paymentFlowContextRepositoryProvider.get());
  }

  public static AutomaticPaymentFlowContextUseCase_Factory create(
      Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider) {
    return new AutomaticPaymentFlowContextUseCase_Factory(paymentFlowContextRepositoryProvider);
  }

  /**
   * newInstance is the only place that calls the constructor, and get() routes through it, so a
   * constructor change needs updating only here.
   */
  public static AutomaticPaymentFlowContextUseCase newInstance(
      PaymentFlowContextRepository paymentFlowContextRepository) {
    return new AutomaticPaymentFlowContextUseCase(paymentFlowContextRepository);
  }
}

/*
 * Produces PaymentErrorMapper objects for Dagger, each combining a PaymentChallengeMapper with a
 * TargetingManager. The factory stores their providers and resolves them only inside get().
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class PaymentErrorMapper_Factory implements Factory<PaymentErrorMapper> {
  private final Provider<PaymentChallengeMapper> paymentChallengeMapperProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public PaymentErrorMapper_Factory(Provider<PaymentChallengeMapper> paymentChallengeMapperProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.paymentChallengeMapperProvider = paymentChallengeMapperProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public PaymentErrorMapper get() {
    // Both dependencies are fetched again on each call, in the order the constructor declares
    // them, and a new mapper is returned.
    return newInstance(paymentChallengeMapperProvider.get(), targetingManagerProvider.get());
  }

  public static PaymentErrorMapper_Factory create(
      Provider<PaymentChallengeMapper> paymentChallengeMapperProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new PaymentErrorMapper_Factory(paymentChallengeMapperProvider, targetingManagerProvider);
  }

  /**
   * A static entry point that skips the providers.
   */
  public static PaymentErrorMapper newInstance(PaymentChallengeMapper paymentChallengeMapper,
      TargetingManager targetingManager) {
    return new PaymentErrorMapper(paymentChallengeMapper, targetingManager);
  }
}

/*
 * Supplies PaymentChallengeResultMapper objects, which have no dependencies, through one shared
 * factory instance.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

public final class PaymentChallengeResultMapper_Factory implements Factory<PaymentChallengeResultMapper> {
  @Override
  public PaymentChallengeResultMapper get() {
    return newInstance();
  }

  public static PaymentChallengeResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentChallengeResultMapper newInstance() {
    // Called by get() as well, so every request yields a new mapper while the factory stays a
    // single object.
    return new PaymentChallengeResultMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentChallengeResultMapper_Factory INSTANCE = new PaymentChallengeResultMapper_Factory();
  }
}

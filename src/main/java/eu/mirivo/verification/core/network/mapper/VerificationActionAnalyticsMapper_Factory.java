/*
 * Supplies VerificationActionAnalyticsMapper instances for injection; the mapper takes no
 * constructor arguments, so the factory keeps no state.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationActionAnalyticsMapper_Factory implements Factory<VerificationActionAnalyticsMapper> {
  /**
   * The result is not cached: two get() calls yield two distinct mappers, so sharing one mapper is
   * up to the caller.
   */
  @Override
  public VerificationActionAnalyticsMapper get() {
    return newInstance();
  }

  public static VerificationActionAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationActionAnalyticsMapper newInstance() {
    return new VerificationActionAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationActionAnalyticsMapper_Factory INSTANCE = new VerificationActionAnalyticsMapper_Factory();
  }
}

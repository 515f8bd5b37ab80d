/*
 * Supplies a new VerificationStepAnalyticsMapper on each get() call, through a single factory
 * object that every create() caller shares.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationStepAnalyticsMapper_Factory implements Factory<VerificationStepAnalyticsMapper> {
  @Override
  public VerificationStepAnalyticsMapper get() {
    return newInstance();
  }

  public static VerificationStepAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationStepAnalyticsMapper newInstance() {
    return new VerificationStepAnalyticsMapper();
  }

  /**
   * This holder is initialized on first access, which only create() performs, so the factory is
   * built exactly once.
   */
  private static final class InstanceHolder {
    private static final VerificationStepAnalyticsMapper_Factory INSTANCE = new VerificationStepAnalyticsMapper_Factory();
  }
}

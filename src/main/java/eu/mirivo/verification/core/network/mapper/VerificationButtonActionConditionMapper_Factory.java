/*
 * Provides VerificationButtonActionConditionMapper instances; the one factory returned by create()
 * has no fields, so any number of callers can use it at once.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationButtonActionConditionMapper_Factory implements Factory<VerificationButtonActionConditionMapper> {
  @Override
  public VerificationButtonActionConditionMapper get() {
    return newInstance();
  }

  public static VerificationButtonActionConditionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the mapper without a factory object; get() routes through this method, so both paths
   * construct the mapper the same way.
   */
  public static VerificationButtonActionConditionMapper newInstance() {
    return new VerificationButtonActionConditionMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationButtonActionConditionMapper_Factory INSTANCE = new VerificationButtonActionConditionMapper_Factory();
  }
}

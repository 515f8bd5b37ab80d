/*
 * Provides VerificationLayoutImageAlignmentMapper objects for injection; get() and the static
 * newInstance() both return a new mapper, with get() simply going through the shared factory.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationLayoutImageAlignmentMapper_Factory implements Factory<VerificationLayoutImageAlignmentMapper> {
  @Override
  public VerificationLayoutImageAlignmentMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory object, which InstanceHolder creates lazily.
   */
  public static VerificationLayoutImageAlignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationLayoutImageAlignmentMapper newInstance() {
    return new VerificationLayoutImageAlignmentMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationLayoutImageAlignmentMapper_Factory INSTANCE = new VerificationLayoutImageAlignmentMapper_Factory();
  }
}

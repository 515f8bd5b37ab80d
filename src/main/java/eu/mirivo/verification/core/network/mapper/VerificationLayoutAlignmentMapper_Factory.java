/*
 * Supplies new VerificationLayoutAlignmentMapper instances through get(); the factory has no
 * fields, so the single copy handed out by create() can be reused everywhere.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationLayoutAlignmentMapper_Factory implements Factory<VerificationLayoutAlignmentMapper> {
  /**
   * The result is never cached, so two get() calls give two separate mappers.
   */
  @Override
  public VerificationLayoutAlignmentMapper get() {
    return newInstance();
  }

  public static VerificationLayoutAlignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationLayoutAlignmentMapper newInstance() {
    return new VerificationLayoutAlignmentMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationLayoutAlignmentMapper_Factory INSTANCE = new VerificationLayoutAlignmentMapper_Factory();
  }
}

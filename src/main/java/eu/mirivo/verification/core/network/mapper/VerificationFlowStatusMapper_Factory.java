/*
 * Provides new VerificationFlowStatusMapper instances for injection; the mapper needs no
 * dependencies, so the one stateless factory returned by create() covers every request.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationFlowStatusMapper_Factory implements Factory<VerificationFlowStatusMapper> {
  @Override
  public VerificationFlowStatusMapper get() {
    return newInstance();
  }

  public static VerificationFlowStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() calls this method, and it can also be used directly when no Dagger graph is involved.
   */
  public static VerificationFlowStatusMapper newInstance() {
    return new VerificationFlowStatusMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationFlowStatusMapper_Factory INSTANCE = new VerificationFlowStatusMapper_Factory();
  }
}

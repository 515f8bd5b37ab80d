/*
 * Dagger factory with no inputs; one shared factory instance returns a new
 * VerificationFlowStatusMapper on every get call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class VerificationFlowStatusMapperFactory implements Factory<VerificationFlowStatusMapper> {
  @Override
  public VerificationFlowStatusMapper get() {
    return newInstance();
  }

  public static VerificationFlowStatusMapperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationFlowStatusMapper newInstance() {
    return new VerificationFlowStatusMapper();
  }

  /**
   * The holder class delays creating the shared factory until getInstance is first called.
   */
  private static final class InstanceHolder {
    private static final VerificationFlowStatusMapperFactory INSTANCE = new VerificationFlowStatusMapperFactory();
  }
}

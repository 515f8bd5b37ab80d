/*
 * Supplies ApplySortingToTransactionUseCase, which has no dependencies, so create() hands out one
 * shared factory while get() still constructs a new use case on every call.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

public final class ApplySortingToTransactionUseCase_Factory implements Factory<ApplySortingToTransactionUseCase> {
  @Override
  public ApplySortingToTransactionUseCase get() {
    return newInstance();
  }

  public static ApplySortingToTransactionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplySortingToTransactionUseCase newInstance() {
    return new ApplySortingToTransactionUseCase();
  }

  /**
   * The JVM initialises this holder class, and so INSTANCE, once, on the first create().
   */
  private static final class InstanceHolder {
    private static final ApplySortingToTransactionUseCase_Factory INSTANCE = new ApplySortingToTransactionUseCase_Factory();
  }
}

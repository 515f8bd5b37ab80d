/*
 * Builds VerificationBottomSheetButtonMapper objects for Dagger, either through get() on the
 * shared factory or directly through the static newInstance().
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationBottomSheetButtonMapper_Factory implements Factory<VerificationBottomSheetButtonMapper> {
  @Override
  public VerificationBottomSheetButtonMapper get() {
    return newInstance();
  }

  public static VerificationBottomSheetButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationBottomSheetButtonMapper newInstance() {
    return new VerificationBottomSheetButtonMapper();
  }

  /**
   * This nested holder delays creating the single factory until create() first touches it, and
   * class initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final VerificationBottomSheetButtonMapper_Factory INSTANCE = new VerificationBottomSheetButtonMapper_Factory();
  }
}

/*
 * Supplies a DynamicFeatureRepository from VerificationFlowBuilder.Module's no-argument method.
 * The factory holds no fields, so create() returns one lazily built shared instance rather than
 * allocating a new factory each time.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.dynamic.DynamicFeatureRepository;

public final class VerificationFlowBuilder_Module_DynamicFeatureRepository$verification_core_releaseFactory implements Factory<DynamicFeatureRepository> {
  @Override
  public DynamicFeatureRepository get() {
    return dynamicFeatureRepository$verification_core_release();
  }

  public static VerificationFlowBuilder_Module_DynamicFeatureRepository$verification_core_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicFeatureRepository dynamicFeatureRepository$verification_core_release() {
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.dynamicFeatureRepository$verification_core_release());
  }

  /**
   * This uses the class-holder idiom: INSTANCE is built when create() first touches this nested
   * class, and JVM class initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final VerificationFlowBuilder_Module_DynamicFeatureRepository$verification_core_releaseFactory INSTANCE = new VerificationFlowBuilder_Module_DynamicFeatureRepository$verification_core_releaseFactory();
  }
}

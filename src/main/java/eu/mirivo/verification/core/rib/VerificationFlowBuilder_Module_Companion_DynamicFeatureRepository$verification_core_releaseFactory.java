/*
 * Supplies a DynamicFeatureRepository from the module companion's no-argument method. The factory
 * has no dependencies and no state, so create() always hands back one shared instance.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.dynamic.DynamicFeatureRepository;

public final class VerificationFlowBuilder_Module_Companion_DynamicFeatureRepository$verification_core_releaseFactory implements Factory<DynamicFeatureRepository> {
  @Override
  public DynamicFeatureRepository get() {
    return dynamicFeatureRepository$verification_core_release();
  }

  public static VerificationFlowBuilder_Module_Companion_DynamicFeatureRepository$verification_core_releaseFactory create(
      ) {
    // The holder class is loaded on first access, so the shared instance is built lazily, and JVM
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static DynamicFeatureRepository dynamicFeatureRepository$verification_core_release() {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.dynamicFeatureRepository$verification_core_release());
  }

  private static final class InstanceHolder {
    private static final VerificationFlowBuilder_Module_Companion_DynamicFeatureRepository$verification_core_releaseFactory INSTANCE = new VerificationFlowBuilder_Module_Companion_DynamicFeatureRepository$verification_core_releaseFactory();
  }
}

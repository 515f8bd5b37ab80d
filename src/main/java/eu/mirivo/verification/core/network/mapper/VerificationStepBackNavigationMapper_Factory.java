/*
 * Provides VerificationStepBackNavigationMapper objects for injection; neither the factory nor the
 * mapper it builds takes constructor arguments, so get() simply delegates to newInstance().
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationStepBackNavigationMapper_Factory implements Factory<VerificationStepBackNavigationMapper> {
  /**
   * Returns a distinct mapper on each call, since nothing is cached here.
   */
  @Override
  public VerificationStepBackNavigationMapper get() {
    return newInstance();
  }

  public static VerificationStepBackNavigationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationStepBackNavigationMapper newInstance() {
    return new VerificationStepBackNavigationMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationStepBackNavigationMapper_Factory INSTANCE = new VerificationStepBackNavigationMapper_Factory();
  }
}

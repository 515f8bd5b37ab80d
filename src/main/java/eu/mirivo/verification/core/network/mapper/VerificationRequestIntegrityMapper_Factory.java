/*
 * Provides VerificationRequestIntegrityMapper objects to Dagger; the factory carries no state, so
 * create() returns one shared copy while get() still builds a new mapper every time.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationRequestIntegrityMapper_Factory implements Factory<VerificationRequestIntegrityMapper> {
  @Override
  public VerificationRequestIntegrityMapper get() {
    return newInstance();
  }

  public static VerificationRequestIntegrityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Entry point for building the mapper without a factory object.
   */
  public static VerificationRequestIntegrityMapper newInstance() {
    return new VerificationRequestIntegrityMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationRequestIntegrityMapper_Factory INSTANCE = new VerificationRequestIntegrityMapper_Factory();
  }
}

/*
 * Supplies VerificationIntegrityConfigMapper objects, building a new one on each get() call
 * through the static newInstance().
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationIntegrityConfigMapper_Factory implements Factory<VerificationIntegrityConfigMapper> {
  @Override
  public VerificationIntegrityConfigMapper get() {
    return newInstance();
  }

  public static VerificationIntegrityConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationIntegrityConfigMapper newInstance() {
    return new VerificationIntegrityConfigMapper();
  }

  /**
   * INSTANCE is created lazily on the first create() call, and JVM class initialization guarantees
   * this happens only once.
   */
  private static final class InstanceHolder {
    private static final VerificationIntegrityConfigMapper_Factory INSTANCE = new VerificationIntegrityConfigMapper_Factory();
  }
}

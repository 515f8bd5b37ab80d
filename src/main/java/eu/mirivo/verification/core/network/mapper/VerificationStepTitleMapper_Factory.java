/*
 * Creates VerificationStepTitleMapper objects that need no dependencies. Every get() builds a new
 * mapper, but the factory itself is one shared instance.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationStepTitleMapper_Factory implements Factory<VerificationStepTitleMapper> {
  @Override
  public VerificationStepTitleMapper get() {
    return newInstance();
  }

  public static VerificationStepTitleMapper_Factory create() {
    // The holder class is initialised on first use, so the singleton factory is created lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationStepTitleMapper newInstance() {
    return new VerificationStepTitleMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationStepTitleMapper_Factory INSTANCE = new VerificationStepTitleMapper_Factory();
  }
}

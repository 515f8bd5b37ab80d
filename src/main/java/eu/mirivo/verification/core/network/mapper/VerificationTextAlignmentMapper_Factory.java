/*
 * Creates VerificationTextAlignmentMapper objects with no dependencies. This is the type that
 * VerificationStepFormLayoutMapper_Factory requests through its text-alignment provider.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationTextAlignmentMapper_Factory implements Factory<VerificationTextAlignmentMapper> {
  @Override
  public VerificationTextAlignmentMapper get() {
    return newInstance();
  }

  public static VerificationTextAlignmentMapper_Factory create() {
    // The holder class is initialised lazily on first access, so every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationTextAlignmentMapper newInstance() {
    return new VerificationTextAlignmentMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationTextAlignmentMapper_Factory INSTANCE = new VerificationTextAlignmentMapper_Factory();
  }
}

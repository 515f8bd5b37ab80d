/*
 * Creates VerificationUserInputMapper objects that need no dependencies. A single lazily created
 * factory is shared, and each get() still returns a new mapper.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationUserInputMapper_Factory implements Factory<VerificationUserInputMapper> {
  @Override
  public VerificationUserInputMapper get() {
    return newInstance();
  }

  public static VerificationUserInputMapper_Factory create() {
    // Class loading of the holder makes this lazy initialisation thread-safe without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationUserInputMapper newInstance() {
    return new VerificationUserInputMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationUserInputMapper_Factory INSTANCE = new VerificationUserInputMapper_Factory();
  }
}

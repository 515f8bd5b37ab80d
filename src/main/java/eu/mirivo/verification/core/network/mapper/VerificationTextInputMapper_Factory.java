/*
 * Creates VerificationTextInputMapper objects with no dependencies. The factory is a shared
 * singleton, but get() and newInstance always return a new mapper.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationTextInputMapper_Factory implements Factory<VerificationTextInputMapper> {
  @Override
  public VerificationTextInputMapper get() {
    return newInstance();
  }

  public static VerificationTextInputMapper_Factory create() {
    // The holder idiom defers creating the factory until the first call and guarantees a single
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationTextInputMapper newInstance() {
    return new VerificationTextInputMapper();
  }

  private static final class InstanceHolder {
    private static final VerificationTextInputMapper_Factory INSTANCE = new VerificationTextInputMapper_Factory();
  }
}

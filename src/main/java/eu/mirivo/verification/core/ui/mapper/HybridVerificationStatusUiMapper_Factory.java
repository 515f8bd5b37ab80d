/*
 * Provides HybridVerificationStatusUiMapper for Dagger; the mapper takes no arguments, so create()
 * hands back a single factory kept in InstanceHolder, which the JVM initialises on first use,
 * while every get() constructs a new mapper.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

public final class HybridVerificationStatusUiMapper_Factory implements Factory<HybridVerificationStatusUiMapper> {
  @Override
  public HybridVerificationStatusUiMapper get() {
    return newInstance();
  }

  public static HybridVerificationStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HybridVerificationStatusUiMapper newInstance() {
    return new HybridVerificationStatusUiMapper();
  }

  private static final class InstanceHolder {
    private static final HybridVerificationStatusUiMapper_Factory INSTANCE = new HybridVerificationStatusUiMapper_Factory();
  }
}

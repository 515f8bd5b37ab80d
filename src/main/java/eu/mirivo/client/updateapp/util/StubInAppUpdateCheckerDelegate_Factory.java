/*
 * Supplies StubInAppUpdateCheckerDelegate objects that need no dependencies. get() constructs a
 * new one on each call, and create() hands out a single factory held in a lazily initialised
 * nested holder class.
 */
package eu.mirivo.client.updateapp.util;

import dagger.internal.Factory;

public final class StubInAppUpdateCheckerDelegate_Factory implements Factory<StubInAppUpdateCheckerDelegate> {
  @Override
  public StubInAppUpdateCheckerDelegate get() {
    return newInstance();
  }

  public static StubInAppUpdateCheckerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubInAppUpdateCheckerDelegate newInstance() {
    return new StubInAppUpdateCheckerDelegate();
  }

  private static final class InstanceHolder {
    private static final StubInAppUpdateCheckerDelegate_Factory INSTANCE = new StubInAppUpdateCheckerDelegate_Factory();
  }
}

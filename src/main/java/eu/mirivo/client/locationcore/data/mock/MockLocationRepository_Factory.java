/*
 * Hands out MockLocationRepository instances through a single, lazily created factory. The factory
 * holds no state, and each get() builds a new repository with no arguments.
 */
package eu.mirivo.client.locationcore.data.mock;

import dagger.internal.Factory;

public final class MockLocationRepository_Factory implements Factory<MockLocationRepository> {
  @Override
  public MockLocationRepository get() {
    return newInstance();
  }

  public static MockLocationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockLocationRepository newInstance() {
    return new MockLocationRepository();
  }

  private static final class InstanceHolder {
    private static final MockLocationRepository_Factory INSTANCE = new MockLocationRepository_Factory();
  }
}

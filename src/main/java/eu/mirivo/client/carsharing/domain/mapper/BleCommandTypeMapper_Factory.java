/*
 * Supplies BleCommandTypeMapper objects, which need no dependencies, through a single shared
 * factory instance.
 */
package eu.mirivo.client.carsharing.domain.mapper;

import dagger.internal.Factory;

public final class BleCommandTypeMapper_Factory implements Factory<BleCommandTypeMapper> {
  @Override
  public BleCommandTypeMapper get() {
    // A new mapper is built on every call; only the factory is shared.
    return newInstance();
  }

  public static BleCommandTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BleCommandTypeMapper newInstance() {
    return new BleCommandTypeMapper();
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is created lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final BleCommandTypeMapper_Factory INSTANCE = new BleCommandTypeMapper_Factory();
  }
}

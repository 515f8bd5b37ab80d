/*
 * Dagger factory for a BoltButtonStyleMapper that needs no dependencies, so the factory itself is
 * one shared instance.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class BoltButtonStyleMapper_Factory implements Factory<BoltButtonStyleMapper> {
  @Override
  public BoltButtonStyleMapper get() {
    return newInstance();
  }

  public static BoltButtonStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltButtonStyleMapper newInstance() {
    return new BoltButtonStyleMapper();
  }

  /**
   * Holder idiom: INSTANCE is built lazily, by JVM class initialisation, on the first create call.
   */
  private static final class InstanceHolder {
    private static final BoltButtonStyleMapper_Factory INSTANCE = new BoltButtonStyleMapper_Factory();
  }
}

/*
 * Supplies SmartPickupMapper objects, which need no dependencies, through one shared factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class SmartPickupMapper_Factory implements Factory<SmartPickupMapper> {
  @Override
  public SmartPickupMapper get() {
    return newInstance();
  }

  public static SmartPickupMapper_Factory create() {
    // The instance lives in InstanceHolder, so it is created only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static SmartPickupMapper newInstance() {
    return new SmartPickupMapper();
  }

  private static final class InstanceHolder {
    private static final SmartPickupMapper_Factory INSTANCE = new SmartPickupMapper_Factory();
  }
}

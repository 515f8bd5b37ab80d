/*
 * Supplies PickupStopNetworkMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

public final class PickupStopNetworkMapper_Factory implements Factory<PickupStopNetworkMapper> {
  @Override
  public PickupStopNetworkMapper get() {
    // Returns a new mapper on every call; the factory itself holds no state.
    return newInstance();
  }

  public static PickupStopNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupStopNetworkMapper newInstance() {
    return new PickupStopNetworkMapper();
  }

  private static final class InstanceHolder {
    private static final PickupStopNetworkMapper_Factory INSTANCE = new PickupStopNetworkMapper_Factory();
  }
}

/*
 * Supplies DestinationStopNetworkMapper objects with no dependencies, making a new one on each get
 * call. create hands back a single shared factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder;

import dagger.internal.Factory;

public final class DestinationStopNetworkMapper_Factory implements Factory<DestinationStopNetworkMapper> {
  @Override
  public DestinationStopNetworkMapper get() {
    return newInstance();
  }

  public static DestinationStopNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationStopNetworkMapper newInstance() {
    return new DestinationStopNetworkMapper();
  }

  private static final class InstanceHolder {
    /**
     * This is set up on first access to InstanceHolder, which the JVM performs once and under its
     * class-initialisation lock.
     */
    private static final DestinationStopNetworkMapper_Factory INSTANCE = new DestinationStopNetworkMapper_Factory();
  }
}

/*
 * Supplies DestinationMapper objects, which need no dependencies. Each get builds a new one
 * through newInstance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class DestinationMapper_Factory implements Factory<DestinationMapper> {
  @Override
  public DestinationMapper get() {
    return newInstance();
  }

  public static DestinationMapper_Factory create() {
    // Returns one shared factory, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static DestinationMapper newInstance() {
    return new DestinationMapper();
  }

  private static final class InstanceHolder {
    private static final DestinationMapper_Factory INSTANCE = new DestinationMapper_Factory();
  }
}

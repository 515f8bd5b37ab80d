/*
 * Provides MarkerAnchorMapper objects, which need no dependencies, through one shared factory
 * whose get constructs a new mapper each time.
 */
package eu.mirivo.client.carsharing.network.mapper.map;

import dagger.internal.Factory;

public final class MarkerAnchorMapper_Factory implements Factory<MarkerAnchorMapper> {
  @Override
  public MarkerAnchorMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance instead of allocating a factory.
   */
  public static MarkerAnchorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkerAnchorMapper newInstance() {
    return new MarkerAnchorMapper();
  }

  private static final class InstanceHolder {
    private static final MarkerAnchorMapper_Factory INSTANCE = new MarkerAnchorMapper_Factory();
  }
}

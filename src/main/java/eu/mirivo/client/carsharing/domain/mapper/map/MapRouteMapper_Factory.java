/*
 * Supplies MapRouteMapper objects without dependencies, sharing one factory instance across all
 * create calls.
 */
package eu.mirivo.client.carsharing.domain.mapper.map;

import dagger.internal.Factory;

public final class MapRouteMapper_Factory implements Factory<MapRouteMapper> {
  @Override
  public MapRouteMapper get() {
    // Returns a new mapper each time.
    return newInstance();
  }

  public static MapRouteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapRouteMapper newInstance() {
    return new MapRouteMapper();
  }

  /**
   * Loaded on first create(), giving a single lazily built factory.
   */
  private static final class InstanceHolder {
    private static final MapRouteMapper_Factory INSTANCE = new MapRouteMapper_Factory();
  }
}

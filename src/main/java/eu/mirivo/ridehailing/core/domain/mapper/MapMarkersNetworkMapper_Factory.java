/*
 * Supplies MapMarkersNetworkMapper objects, which take no dependencies, through one shared factory
 * instance.
 */
package eu.mirivo.ridehailing.core.domain.mapper;

import dagger.internal.Factory;

public final class MapMarkersNetworkMapper_Factory implements Factory<MapMarkersNetworkMapper> {
  @Override
  public MapMarkersNetworkMapper get() {
    return newInstance();
  }

  public static MapMarkersNetworkMapper_Factory create() {
    // The holder class is initialized on first access, so the single factory is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static MapMarkersNetworkMapper newInstance() {
    return new MapMarkersNetworkMapper();
  }

  private static final class InstanceHolder {
    private static final MapMarkersNetworkMapper_Factory INSTANCE = new MapMarkersNetworkMapper_Factory();
  }
}

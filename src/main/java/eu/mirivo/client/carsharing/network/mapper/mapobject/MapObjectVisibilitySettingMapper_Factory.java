/*
 * Supplies MapObjectVisibilitySettingMapper objects, which have no dependencies; the factory
 * itself is a single shared instance, and get builds a new mapper per call.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject;

import dagger.internal.Factory;

public final class MapObjectVisibilitySettingMapper_Factory implements Factory<MapObjectVisibilitySettingMapper> {
  @Override
  public MapObjectVisibilitySettingMapper get() {
    return newInstance();
  }

  public static MapObjectVisibilitySettingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapObjectVisibilitySettingMapper newInstance() {
    return new MapObjectVisibilitySettingMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens when create
   * runs.
   */
  private static final class InstanceHolder {
    private static final MapObjectVisibilitySettingMapper_Factory INSTANCE = new MapObjectVisibilitySettingMapper_Factory();
  }
}

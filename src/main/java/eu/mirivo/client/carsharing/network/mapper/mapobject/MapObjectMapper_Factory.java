/*
 * Assembles a MapObjectMapper from four collaborators: a LocationMapper, a
 * MapObjectVisibilitySettingMapper, a CarsharingAssetMapper and a BackendActionMapper. Each
 * arrives as a Provider and is kept in a final field, so the factory holds no other state. get
 * resolves all four and forwards them to newInstance, which invokes the mapper's constructor in
 * the same parameter order. create and the public constructor do the same wiring, and create is
 * the static entry point.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper;

import javax.inject.Provider;

public final class MapObjectMapper_Factory implements Factory<MapObjectMapper> {
  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<MapObjectVisibilitySettingMapper> mapObjectVisibilitySettingMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public MapObjectMapper_Factory(Provider<LocationMapper> locationMapperProvider,
      Provider<MapObjectVisibilitySettingMapper> mapObjectVisibilitySettingMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.locationMapperProvider = locationMapperProvider;
    this.mapObjectVisibilitySettingMapperProvider = mapObjectVisibilitySettingMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public MapObjectMapper get() {
    // Each provider is queried once per call, in field order, so a new MapObjectMapper is built
    // from whatever instances the providers return at that moment.
    return newInstance(locationMapperProvider.get(), mapObjectVisibilitySettingMapperProvider.get(), assetMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static MapObjectMapper_Factory create(
      Provider<LocationMapper> locationMapperProvider,
      Provider<MapObjectVisibilitySettingMapper> mapObjectVisibilitySettingMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new MapObjectMapper_Factory(locationMapperProvider, mapObjectVisibilitySettingMapperProvider, assetMapperProvider, backendActionMapperProvider);
  }

  /**
   * Argument order must match the MapObjectMapper constructor; because all four parameter types
   * differ, swapping any two fails to compile.
   */
  public static MapObjectMapper newInstance(LocationMapper locationMapper,
      MapObjectVisibilitySettingMapper mapObjectVisibilitySettingMapper,
      CarsharingAssetMapper assetMapper, BackendActionMapper backendActionMapper) {
    return new MapObjectMapper(locationMapper, mapObjectVisibilitySettingMapper, assetMapper, backendActionMapper);
  }
}

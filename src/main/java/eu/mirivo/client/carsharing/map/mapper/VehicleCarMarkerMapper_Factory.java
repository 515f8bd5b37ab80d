/*
 * Creates VehicleCarMarkerMapper for Dagger. Its only dependency, a VisibilitySettingMapper from
 * the same package, is pulled from the stored provider on every get() call and passed to
 * newInstance.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCarMarkerMapper_Factory implements Factory<VehicleCarMarkerMapper> {
  private final Provider<VisibilitySettingMapper> visibilitySettingMapperProvider;

  public VehicleCarMarkerMapper_Factory(
      Provider<VisibilitySettingMapper> visibilitySettingMapperProvider) {
    this.visibilitySettingMapperProvider = visibilitySettingMapperProvider;
  }

  @Override
  public VehicleCarMarkerMapper get() {
    // Because get() calls the provider each time, whether this mapper shares a
    // VisibilitySettingMapper with others depends only on how that provider is scoped.
    return newInstance(visibilitySettingMapperProvider.get());
  }

  public static VehicleCarMarkerMapper_Factory create(
      Provider<VisibilitySettingMapper> visibilitySettingMapperProvider) {
    return new VehicleCarMarkerMapper_Factory(visibilitySettingMapperProvider);
  }

  public static VehicleCarMarkerMapper newInstance(
      VisibilitySettingMapper visibilitySettingMapper) {
    return new VehicleCarMarkerMapper(visibilitySettingMapper);
  }
}

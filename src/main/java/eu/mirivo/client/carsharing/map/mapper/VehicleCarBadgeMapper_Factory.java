/*
 * Provides VehicleCarBadgeMapper, built from a VisibilitySettingMapper and a ColorMapper. The
 * constructor stores both providers, and get() resolves them in that order and passes them to
 * newInstance, which calls the mapper's constructor directly.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class VehicleCarBadgeMapper_Factory implements Factory<VehicleCarBadgeMapper> {
  private final Provider<VisibilitySettingMapper> visibilitySettingMapperProvider;

  /**
   * ColorMapper is imported from the backenddrivenuicore map package, while
   * VisibilitySettingMapper shares this package.
   */
  private final Provider<ColorMapper> colorMapperProvider;

  public VehicleCarBadgeMapper_Factory(
      Provider<VisibilitySettingMapper> visibilitySettingMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.visibilitySettingMapperProvider = visibilitySettingMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public VehicleCarBadgeMapper get() {
    return newInstance(visibilitySettingMapperProvider.get(), colorMapperProvider.get());
  }

  public static VehicleCarBadgeMapper_Factory create(
      Provider<VisibilitySettingMapper> visibilitySettingMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new VehicleCarBadgeMapper_Factory(visibilitySettingMapperProvider, colorMapperProvider);
  }

  public static VehicleCarBadgeMapper newInstance(
      VisibilitySettingMapper visibilitySettingMapper, ColorMapper colorMapper) {
    return new VehicleCarBadgeMapper(visibilitySettingMapper, colorMapper);
  }
}

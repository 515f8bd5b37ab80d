/*
 * Creates CarsharingAssetMapper objects from a SizeMapper and a ColorMapper, each taken from its
 * provider only when get() runs. The constructor and create() just store the providers.
 * newInstance() skips them when both dependencies are already at hand.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class CarsharingAssetMapper_Factory implements Factory<CarsharingAssetMapper> {
  private final Provider<SizeMapper> sizeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public CarsharingAssetMapper_Factory(Provider<SizeMapper> sizeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.sizeMapperProvider = sizeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CarsharingAssetMapper get() {
    // SizeMapper is requested before ColorMapper, matching the constructor's parameter order; each
    // call yields a new mapper.
    return newInstance(sizeMapperProvider.get(), colorMapperProvider.get());
  }

  public static CarsharingAssetMapper_Factory create(Provider<SizeMapper> sizeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new CarsharingAssetMapper_Factory(sizeMapperProvider, colorMapperProvider);
  }

  public static CarsharingAssetMapper newInstance(SizeMapper sizeMapper, ColorMapper colorMapper) {
    return new CarsharingAssetMapper(sizeMapper, colorMapper);
  }
}

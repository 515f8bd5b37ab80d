/*
 * Supplies ContentAssetMapper instances from three providers: the asset mapper, the horizontal
 * alignment mapper and the color mapper. The constructor and create() only store them. get()
 * resolves all three together, one call each, and passes them to newInstance in that order. Each
 * get() returns a new mapper, and each dependency is new or shared according to its own provider.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.layout.HorizontalAlignmentMapper;

import javax.inject.Provider;

public final class ContentAssetMapper_Factory implements Factory<ContentAssetMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public ContentAssetMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.horizontalAlignmentMapperProvider = horizontalAlignmentMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public ContentAssetMapper get() {
    // If a provider throws, the build stops here, and no later provider is asked, because
    // arguments are evaluated left to right.
    return newInstance(assetMapperProvider.get(), horizontalAlignmentMapperProvider.get(), colorMapperProvider.get());
  }

  public static ContentAssetMapper_Factory create(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<HorizontalAlignmentMapper> horizontalAlignmentMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new ContentAssetMapper_Factory(assetMapperProvider, horizontalAlignmentMapperProvider, colorMapperProvider);
  }

  public static ContentAssetMapper newInstance(CarsharingAssetMapper assetMapper,
      HorizontalAlignmentMapper horizontalAlignmentMapper, ColorMapper colorMapper) {
    return new ContentAssetMapper(assetMapper, horizontalAlignmentMapper, colorMapper);
  }
}

/*
 * Assembles ListItemMapper from two dependencies, each obtained from its own Provider: an
 * AssetMapper from the network mapper package and a HorizontalAlignmentMapper. get() reads both
 * providers on every call, so the new mapper receives whatever instances those providers' scoping
 * yields.
 */
package eu.mirivo.client.rentals.common.domain.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.rentals.common.data.network.mapper.AssetMapper;

import javax.inject.Provider;

public final class ListItemMapper_Factory implements Factory<ListItemMapper> {
  private final Provider<AssetMapper> assetMapperProvider;

  private final Provider<HorizontalAlignmentMapper> alignmentMapperProvider;

  public ListItemMapper_Factory(Provider<AssetMapper> assetMapperProvider,
      Provider<HorizontalAlignmentMapper> alignmentMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.alignmentMapperProvider = alignmentMapperProvider;
  }

  @Override
  public ListItemMapper get() {
    // Argument order matters: the asset mapper comes first and the alignment mapper second,
    // matching the ListItemMapper constructor.
    return newInstance(assetMapperProvider.get(), alignmentMapperProvider.get());
  }

  public static ListItemMapper_Factory create(Provider<AssetMapper> assetMapperProvider,
      Provider<HorizontalAlignmentMapper> alignmentMapperProvider) {
    return new ListItemMapper_Factory(assetMapperProvider, alignmentMapperProvider);
  }

  public static ListItemMapper newInstance(AssetMapper assetMapper,
      HorizontalAlignmentMapper alignmentMapper) {
    return new ListItemMapper(assetMapper, alignmentMapper);
  }
}

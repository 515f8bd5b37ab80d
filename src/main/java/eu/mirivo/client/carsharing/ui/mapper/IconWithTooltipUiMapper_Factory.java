/*
 * Supplies IconWithTooltipUiMapper objects to Dagger, each wrapping a CarsharingAssetUiMapper
 * taken from the provider when get runs.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconWithTooltipUiMapper_Factory implements Factory<IconWithTooltipUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  public IconWithTooltipUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
  }

  @Override
  public IconWithTooltipUiMapper get() {
    // Resolving the asset mapper here rather than in the constructor delays its creation until a
    // tooltip mapper is actually requested.
    return newInstance(assetUiMapperProvider.get());
  }

  public static IconWithTooltipUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    return new IconWithTooltipUiMapper_Factory(assetUiMapperProvider);
  }

  public static IconWithTooltipUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper) {
    return new IconWithTooltipUiMapper(assetUiMapper);
  }
}

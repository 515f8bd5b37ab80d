/*
 * Builds DividerNodeMapper from a DimensionMapper and a ColorMapper. create stores the two
 * providers, and get resolves both and forwards them to newInstance, which calls the constructor.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DividerNodeMapper_Factory implements Factory<DividerNodeMapper> {
  private final Provider<DimensionMapper> dimensionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public DividerNodeMapper_Factory(Provider<DimensionMapper> dimensionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public DividerNodeMapper get() {
    // Both dependencies are resolved eagerly on every call, the dimension mapper first, so each
    // result holds whatever instances the providers return at that time.
    return newInstance(dimensionMapperProvider.get(), colorMapperProvider.get());
  }

  public static DividerNodeMapper_Factory create(Provider<DimensionMapper> dimensionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new DividerNodeMapper_Factory(dimensionMapperProvider, colorMapperProvider);
  }

  public static DividerNodeMapper newInstance(DimensionMapper dimensionMapper,
      ColorMapper colorMapper) {
    return new DividerNodeMapper(dimensionMapper, colorMapper);
  }
}

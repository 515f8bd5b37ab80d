/*
 * Creates ImageNodeMapper from a DimensionMapper obtained from the provider on each get, passing
 * it to the constructor via newInstance.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageNodeMapper_Factory implements Factory<ImageNodeMapper> {
  private final Provider<DimensionMapper> dimensionMapperProvider;

  public ImageNodeMapper_Factory(Provider<DimensionMapper> dimensionMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
  }

  @Override
  public ImageNodeMapper get() {
    // ImageNodeMapper is a dependency of several other mappers in this package, and each call of
    // this method returns a new one.
    return newInstance(dimensionMapperProvider.get());
  }

  public static ImageNodeMapper_Factory create(Provider<DimensionMapper> dimensionMapperProvider) {
    return new ImageNodeMapper_Factory(dimensionMapperProvider);
  }

  public static ImageNodeMapper newInstance(DimensionMapper dimensionMapper) {
    return new ImageNodeMapper(dimensionMapper);
  }
}

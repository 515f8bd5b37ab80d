/*
 * Produces LabelStackNodeMapper by taking a DimensionMapper from its provider in get and passing
 * it to the constructor through newInstance.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelStackNodeMapper_Factory implements Factory<LabelStackNodeMapper> {
  private final Provider<DimensionMapper> dimensionMapperProvider;

  public LabelStackNodeMapper_Factory(Provider<DimensionMapper> dimensionMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
  }

  @Override
  public LabelStackNodeMapper get() {
    // The dimension mapper is fetched on each call, so every LabelStackNodeMapper is built
    // independently.
    return newInstance(dimensionMapperProvider.get());
  }

  public static LabelStackNodeMapper_Factory create(
      Provider<DimensionMapper> dimensionMapperProvider) {
    return new LabelStackNodeMapper_Factory(dimensionMapperProvider);
  }

  public static LabelStackNodeMapper newInstance(DimensionMapper dimensionMapper) {
    return new LabelStackNodeMapper(dimensionMapper);
  }
}

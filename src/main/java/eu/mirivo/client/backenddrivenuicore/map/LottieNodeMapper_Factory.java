/*
 * Supplies LottieNodeMapper objects for Dagger. The factory holds a provider for the dimension
 * mapper, and on each request it pulls one dimension mapper and passes it to the constructor.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LottieNodeMapper_Factory implements Factory<LottieNodeMapper> {
  private final Provider<DimensionMapper> dimensionsMapperProvider;

  public LottieNodeMapper_Factory(Provider<DimensionMapper> dimensionsMapperProvider) {
    this.dimensionsMapperProvider = dimensionsMapperProvider;
  }

  @Override
  public LottieNodeMapper get() {
    // Every call builds a new LottieNodeMapper and asks the provider once.
    return newInstance(dimensionsMapperProvider.get());
  }

  public static LottieNodeMapper_Factory create(
      Provider<DimensionMapper> dimensionsMapperProvider) {
    return new LottieNodeMapper_Factory(dimensionsMapperProvider);
  }

  public static LottieNodeMapper newInstance(DimensionMapper dimensionsMapper) {
    return new LottieNodeMapper(dimensionsMapper);
  }
}

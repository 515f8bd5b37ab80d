/*
 * Creates StorySlideAssetMapper objects from a StoryAssetDimensionMapper provider. Both the story
 * mapper factory and the content-item mapper factory take providers of the asset mapper this
 * factory builds.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySlideAssetMapper_Factory implements Factory<StorySlideAssetMapper> {
  private final Provider<StoryAssetDimensionMapper> dimensionMapperProvider;

  public StorySlideAssetMapper_Factory(
      Provider<StoryAssetDimensionMapper> dimensionMapperProvider) {
    this.dimensionMapperProvider = dimensionMapperProvider;
  }

  @Override
  public StorySlideAssetMapper get() {
    // The dimension mapper is resolved on every call, and a new asset mapper is returned each
    // time.
    return newInstance(dimensionMapperProvider.get());
  }

  public static StorySlideAssetMapper_Factory create(
      Provider<StoryAssetDimensionMapper> dimensionMapperProvider) {
    return new StorySlideAssetMapper_Factory(dimensionMapperProvider);
  }

  /**
   * Direct construction from an already resolved dimension mapper.
   */
  public static StorySlideAssetMapper newInstance(StoryAssetDimensionMapper dimensionMapper) {
    return new StorySlideAssetMapper(dimensionMapper);
  }
}

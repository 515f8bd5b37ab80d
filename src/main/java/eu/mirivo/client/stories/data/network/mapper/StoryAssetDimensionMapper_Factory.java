/*
 * Supplies StoryAssetDimensionMapper objects, which need no dependencies, through one shared
 * factory.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

public final class StoryAssetDimensionMapper_Factory implements Factory<StoryAssetDimensionMapper> {
  @Override
  public StoryAssetDimensionMapper get() {
    // The factory is shared, but each call still returns a new mapper.
    return newInstance();
  }

  public static StoryAssetDimensionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryAssetDimensionMapper newInstance() {
    return new StoryAssetDimensionMapper();
  }

  /**
   * The holder is initialized only on the first call to create, so the single factory is made
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final StoryAssetDimensionMapper_Factory INSTANCE = new StoryAssetDimensionMapper_Factory();
  }
}

/*
 * Builds StorySlideContentItemMapper objects, each wrapping a StorySlideAssetMapper taken from a
 * provider.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySlideContentItemMapper_Factory implements Factory<StorySlideContentItemMapper> {
  private final Provider<StorySlideAssetMapper> storySlideAssetMapperProvider;

  public StorySlideContentItemMapper_Factory(
      Provider<StorySlideAssetMapper> storySlideAssetMapperProvider) {
    // The provider is stored, not queried, so creating this factory does not yet build any asset
    // mapper.
    this.storySlideAssetMapperProvider = storySlideAssetMapperProvider;
  }

  @Override
  public StorySlideContentItemMapper get() {
    // Resolves the asset mapper and constructs a new item mapper on every call.
    return newInstance(storySlideAssetMapperProvider.get());
  }

  public static StorySlideContentItemMapper_Factory create(
      Provider<StorySlideAssetMapper> storySlideAssetMapperProvider) {
    return new StorySlideContentItemMapper_Factory(storySlideAssetMapperProvider);
  }

  /**
   * Constructs an item mapper from an asset mapper the caller already holds.
   */
  public static StorySlideContentItemMapper newInstance(
      StorySlideAssetMapper storySlideAssetMapper) {
    return new StorySlideContentItemMapper(storySlideAssetMapper);
  }
}

/*
 * Creates StorySlideContentMapper objects from a provider of StorySlideContentItemMapper. The item
 * mapper in turn needs an asset mapper, according to its own factory above. The content mapper is
 * the value StoryMapper_Factory expects from its content provider.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySlideContentMapper_Factory implements Factory<StorySlideContentMapper> {
  private final Provider<StorySlideContentItemMapper> storySlideContentItemMapperProvider;

  public StorySlideContentMapper_Factory(
      Provider<StorySlideContentItemMapper> storySlideContentItemMapperProvider) {
    // Only the provider is kept. Resolution waits until get is called.
    this.storySlideContentItemMapperProvider = storySlideContentItemMapperProvider;
  }

  @Override
  public StorySlideContentMapper get() {
    // Every call resolves the item mapper and returns a new content mapper built around it.
    return newInstance(storySlideContentItemMapperProvider.get());
  }

  public static StorySlideContentMapper_Factory create(
      Provider<StorySlideContentItemMapper> storySlideContentItemMapperProvider) {
    return new StorySlideContentMapper_Factory(storySlideContentItemMapperProvider);
  }

  /**
   * Builds a content mapper directly from an item mapper, with no provider involved.
   */
  public static StorySlideContentMapper newInstance(
      StorySlideContentItemMapper storySlideContentItemMapper) {
    return new StorySlideContentMapper(storySlideContentItemMapper);
  }
}

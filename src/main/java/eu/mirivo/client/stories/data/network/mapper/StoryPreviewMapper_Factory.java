/*
 * Creates StoryPreviewMapper objects whose only dependency is a ColorMapper obtained from a
 * provider.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class StoryPreviewMapper_Factory implements Factory<StoryPreviewMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public StoryPreviewMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public StoryPreviewMapper get() {
    // The color mapper is requested from its provider on every call, and every call returns a new
    // preview mapper.
    return newInstance(colorMapperProvider.get());
  }

  public static StoryPreviewMapper_Factory create(Provider<ColorMapper> colorMapperProvider) {
    return new StoryPreviewMapper_Factory(colorMapperProvider);
  }

  /**
   * Lets callers that already hold a ColorMapper construct the preview mapper without a provider.
   */
  public static StoryPreviewMapper newInstance(ColorMapper colorMapper) {
    return new StoryPreviewMapper(colorMapper);
  }
}

/*
 * Builds StoryMapper objects from three providers: a slide asset mapper, a slide content mapper
 * and a button style mapper. create or the constructor stores the providers. get resolves all
 * three on every call and forwards them to newInstance, which invokes the mapper constructor. The
 * asset and content mappers it depends on are themselves built by the asset, content and
 * content-item mapper factories in this package.
 */
package eu.mirivo.client.stories.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.BoltButtonStyleMapper;

import javax.inject.Provider;

public final class StoryMapper_Factory implements Factory<StoryMapper> {
  private final Provider<StorySlideAssetMapper> storySlideAssetMapperProvider;

  private final Provider<StorySlideContentMapper> storySlideContentMapperProvider;

  private final Provider<BoltButtonStyleMapper> buttonStyleMapperProvider;

  public StoryMapper_Factory(Provider<StorySlideAssetMapper> storySlideAssetMapperProvider,
      Provider<StorySlideContentMapper> storySlideContentMapperProvider,
      Provider<BoltButtonStyleMapper> buttonStyleMapperProvider) {
    this.storySlideAssetMapperProvider = storySlideAssetMapperProvider;
    this.storySlideContentMapperProvider = storySlideContentMapperProvider;
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
  }

  @Override
  public StoryMapper get() {
    // Each call yields a new StoryMapper. The mappers it receives are whatever their providers
    // return, which may be shared objects.
    return newInstance(storySlideAssetMapperProvider.get(), storySlideContentMapperProvider.get(), buttonStyleMapperProvider.get());
  }

  public static StoryMapper_Factory create(
      Provider<StorySlideAssetMapper> storySlideAssetMapperProvider,
      Provider<StorySlideContentMapper> storySlideContentMapperProvider,
      Provider<BoltButtonStyleMapper> buttonStyleMapperProvider) {
    return new StoryMapper_Factory(storySlideAssetMapperProvider, storySlideContentMapperProvider, buttonStyleMapperProvider);
  }

  /**
   * Builds a StoryMapper from mappers already in hand. The parameter order must match the
   * StoryMapper constructor.
   */
  public static StoryMapper newInstance(StorySlideAssetMapper storySlideAssetMapper,
      StorySlideContentMapper storySlideContentMapper, BoltButtonStyleMapper buttonStyleMapper) {
    return new StoryMapper(storySlideAssetMapper, storySlideContentMapper, buttonStyleMapper);
  }
}

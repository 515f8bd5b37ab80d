/*
 * Builds StoriesRepository objects for dependency injection from five providers: the API creator,
 * the user-language use case, the story mapper, the slide cache and the persistent cache. The
 * container calls create once to wrap the providers and then calls get each time it needs a
 * repository. get resolves every provider and passes the values through newInstance to the
 * repository constructor. The factory holds only the providers, so it keeps no per-request state.
 */
package eu.mirivo.client.stories.data;

import dagger.internal.Factory;

import eu.mirivo.client.locale.core.domain.usecase.GetUserLanguageUseCase;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.stories.data.cache.StoryPersistentCache;
import eu.mirivo.client.stories.data.cache.StorySlidesCache;
import eu.mirivo.client.stories.data.network.mapper.StoryMapper;

import javax.inject.Provider;

public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  /**
   * None of the providers is queried until get runs, so building the factory builds no dependency.
   */
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider;

  private final Provider<StoryMapper> storyMapperProvider;

  private final Provider<StorySlidesCache> storySlidesCacheProvider;

  private final Provider<StoryPersistentCache> persistentCacheProvider;

  public StoriesRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<StorySlidesCache> storySlidesCacheProvider,
      Provider<StoryPersistentCache> persistentCacheProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.getUserLanguageUseCaseProvider = getUserLanguageUseCaseProvider;
    this.storyMapperProvider = storyMapperProvider;
    this.storySlidesCacheProvider = storySlidesCacheProvider;
    this.persistentCacheProvider = persistentCacheProvider;
  }

  @Override
  public StoriesRepository get() {
    // Every call resolves all five providers in the order of the constructor arguments and
    // constructs a new repository, so no two calls return the same repository object. Whether the
    // dependencies passed in are shared depends on what each provider returns.
    return newInstance(apiCreatorProvider.get(), getUserLanguageUseCaseProvider.get(), storyMapperProvider.get(), storySlidesCacheProvider.get(), persistentCacheProvider.get());
  }

  public static StoriesRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GetUserLanguageUseCase> getUserLanguageUseCaseProvider,
      Provider<StoryMapper> storyMapperProvider,
      Provider<StorySlidesCache> storySlidesCacheProvider,
      Provider<StoryPersistentCache> persistentCacheProvider) {
    return new StoriesRepository_Factory(apiCreatorProvider, getUserLanguageUseCaseProvider, storyMapperProvider, storySlidesCacheProvider, persistentCacheProvider);
  }

  /**
   * Builds a repository straight from values already in hand and skips the providers. The argument
   * order here must match the repository constructor.
   */
  public static StoriesRepository newInstance(BoltApiCreator apiCreator,
      GetUserLanguageUseCase getUserLanguageUseCase, StoryMapper storyMapper,
      StorySlidesCache storySlidesCache, StoryPersistentCache persistentCache) {
    return new StoriesRepository(apiCreator, getUserLanguageUseCase, storyMapper, storySlidesCache, persistentCache);
  }
}

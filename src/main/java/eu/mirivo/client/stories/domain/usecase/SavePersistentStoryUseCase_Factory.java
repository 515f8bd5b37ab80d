/*
 * Builds SavePersistentStoryUseCase for Dagger, pulling its StoriesRepository from the injected
 * provider on each get, so the use case gets whatever scope that provider gives the repository.
 */
package eu.mirivo.client.stories.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.stories.data.StoriesRepository;

import javax.inject.Provider;

public final class SavePersistentStoryUseCase_Factory implements Factory<SavePersistentStoryUseCase> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public SavePersistentStoryUseCase_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public SavePersistentStoryUseCase get() {
    return newInstance(storiesRepositoryProvider.get());
  }

  public static SavePersistentStoryUseCase_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new SavePersistentStoryUseCase_Factory(storiesRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository, bypassing the provider.
   */
  public static SavePersistentStoryUseCase newInstance(StoriesRepository storiesRepository) {
    return new SavePersistentStoryUseCase(storiesRepository);
  }
}

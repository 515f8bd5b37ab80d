/*
 * Supplies StoryPreviewUiModelMapper instances for Dagger; the mapper needs no dependencies, so
 * every get call builds a fresh one.
 */
package eu.mirivo.client.stories.domain.mapper;

import dagger.internal.Factory;

public final class StoryPreviewUiModelMapper_Factory implements Factory<StoryPreviewUiModelMapper> {
  @Override
  public StoryPreviewUiModelMapper get() {
    return newInstance();
  }

  public static StoryPreviewUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryPreviewUiModelMapper newInstance() {
    return new StoryPreviewUiModelMapper();
  }

  /**
   * Lazy holder: the shared factory is created only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final StoryPreviewUiModelMapper_Factory INSTANCE = new StoryPreviewUiModelMapper_Factory();
  }
}

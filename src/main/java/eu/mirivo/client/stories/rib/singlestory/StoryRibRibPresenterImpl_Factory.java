/*
 * Builds a StoryRibRibPresenterImpl from the view held by its provider. Each get() creates a new
 * presenter; sharing a single presenter depends on the caller wrapping this factory in a cache.
 */
package eu.mirivo.client.stories.rib.singlestory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRibRibPresenterImpl_Factory implements Factory<StoryRibRibPresenterImpl> {
  private final Provider<StoryRibView> viewProvider;

  public StoryRibRibPresenterImpl_Factory(Provider<StoryRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StoryRibRibPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static StoryRibRibPresenterImpl_Factory create(Provider<StoryRibView> viewProvider) {
    return new StoryRibRibPresenterImpl_Factory(viewProvider);
  }

  /**
   * Takes a ready view and passes it to the constructor without any null check.
   */
  public static StoryRibRibPresenterImpl newInstance(StoryRibView view) {
    return new StoryRibRibPresenterImpl(view);
  }
}

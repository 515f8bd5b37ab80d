/*
 * Creates a StoriesPresenterImpl around the view taken from its provider.
 */
package eu.mirivo.client.stories.rib.storyset;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesPresenterImpl_Factory implements Factory<StoriesPresenterImpl> {
  private final Provider<StoriesRibView> viewProvider;

  public StoriesPresenterImpl_Factory(Provider<StoriesRibView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StoriesPresenterImpl get() {
    // Each get() constructs a new presenter; the component keeps one by wrapping this factory in a
    // memoizing provider.
    return newInstance(viewProvider.get());
  }

  public static StoriesPresenterImpl_Factory create(Provider<StoriesRibView> viewProvider) {
    return new StoriesPresenterImpl_Factory(viewProvider);
  }

  // Static path for direct construction without a provider.
  public static StoriesPresenterImpl newInstance(StoriesRibView view) {
    return new StoriesPresenterImpl(view);
  }
}

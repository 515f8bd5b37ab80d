/*
 * Supplies a StoriesRouter from a view and an interactor through the router method of
 * StoriesBuilder.Module; the stories component wraps it in a memoizing provider, so one router
 * exists per component.
 */
package eu.mirivo.client.stories.rib.storyset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesBuilder_Module_Router$verification_core_releaseFactory implements Factory<StoriesRouter> {
  private final Provider<StoriesRibView> viewProvider;

  private final Provider<StoriesRibInteractor> interactorProvider;

  public StoriesBuilder_Module_Router$verification_core_releaseFactory(
      Provider<StoriesRibView> viewProvider, Provider<StoriesRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoriesRouter get() {
    // Pulls both dependencies on each call, so any caching depends on the providers passed to
    // create().
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static StoriesBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<StoriesRibView> viewProvider, Provider<StoriesRibInteractor> interactorProvider) {
    return new StoriesBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  public static StoriesRouter router$verification_core_release(StoriesRibView view,
      StoriesRibInteractor interactor) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // router.
    return Preconditions.checkNotNullFromProvides(StoriesBuilder.Module.router$verification_core_release(view, interactor));
  }
}

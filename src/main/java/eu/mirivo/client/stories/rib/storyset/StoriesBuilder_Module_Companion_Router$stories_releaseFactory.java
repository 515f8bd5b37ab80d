/*
 * Supplies a StoriesRouter by handing a view and an interactor to the router method on the
 * companion object of StoriesBuilder.Module; get() pulls both from its providers on every call and
 * keeps no state beyond those two providers.
 */
package eu.mirivo.client.stories.rib.storyset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesBuilder_Module_Companion_Router$stories_releaseFactory implements Factory<StoriesRouter> {
  private final Provider<StoriesRibView> viewProvider;

  private final Provider<StoriesRibInteractor> interactorProvider;

  public StoriesBuilder_Module_Companion_Router$stories_releaseFactory(
      Provider<StoriesRibView> viewProvider, Provider<StoriesRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoriesRouter get() {
    // Each call takes fresh values from both providers and builds a new router unless the caller
    // memoizes this factory.
    return router$stories_release(viewProvider.get(), interactorProvider.get());
  }

  public static StoriesBuilder_Module_Companion_Router$stories_releaseFactory create(
      Provider<StoriesRibView> viewProvider, Provider<StoriesRibInteractor> interactorProvider) {
    return new StoriesBuilder_Module_Companion_Router$stories_releaseFactory(viewProvider, interactorProvider);
  }

  public static StoriesRouter router$stories_release(StoriesRibView view,
      StoriesRibInteractor interactor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StoriesBuilder.Module.Companion.router$stories_release(view, interactor));
  }
}

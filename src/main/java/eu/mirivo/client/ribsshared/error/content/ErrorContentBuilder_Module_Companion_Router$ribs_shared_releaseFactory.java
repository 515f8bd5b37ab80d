/*
 * Adapts the module's companion router method to a Dagger Factory. A caller can then hold the
 * router as a provider and build it on demand from providers of its four inputs.
 */
package eu.mirivo.client.ribsshared.error.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.intent.IntentRouter;

import javax.inject.Provider;

public final class ErrorContentBuilder_Module_Companion_Router$ribs_shared_releaseFactory implements Factory<ErrorContentRouter> {
  private final Provider<ErrorContentView> viewProvider;

  private final Provider<ErrorContentRibInteractor> interactorProvider;

  private final Provider<StoryScreenRouter> storyScreenRouterProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  public ErrorContentBuilder_Module_Companion_Router$ribs_shared_releaseFactory(
      Provider<ErrorContentView> viewProvider,
      Provider<ErrorContentRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.storyScreenRouterProvider = storyScreenRouterProvider;
    this.intentRouterProvider = intentRouterProvider;
  }

  /**
   * Calls get() on all four providers every time and caches nothing itself. A caller that wants a
   * single router must wrap this factory, for example in DoubleCheck.
   */
  @Override
  public ErrorContentRouter get() {
    return router$ribs_shared_release(viewProvider.get(), interactorProvider.get(), storyScreenRouterProvider.get(), intentRouterProvider.get());
  }

  public static ErrorContentBuilder_Module_Companion_Router$ribs_shared_releaseFactory create(Provider<ErrorContentView> viewProvider,
      Provider<ErrorContentRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    return new ErrorContentBuilder_Module_Companion_Router$ribs_shared_releaseFactory(viewProvider, interactorProvider, storyScreenRouterProvider, intentRouterProvider);
  }

  /**
   * Passes the inputs straight to ErrorContentBuilder.Module.Companion. If that method returns
   * null, checkNotNullFromProvides throws NullPointerException, so this factory never hands out a
   * null router.
   */
  public static ErrorContentRouter router$ribs_shared_release(ErrorContentView view,
      ErrorContentRibInteractor interactor, StoryScreenRouter storyScreenRouter,
      IntentRouter intentRouter) {
    return Preconditions.checkNotNullFromProvides(ErrorContentBuilder.Module.Companion.router$ribs_shared_release(view, interactor, storyScreenRouter, intentRouter));
  }
}

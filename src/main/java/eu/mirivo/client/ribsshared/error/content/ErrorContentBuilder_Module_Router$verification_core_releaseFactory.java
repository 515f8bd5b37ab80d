/*
 * Builds the ErrorContentRouter by pulling a view, an interactor, a StoryScreenRouter and an
 * IntentRouter from their providers and handing them to the router method of
 * ErrorContentBuilder.Module. get() resolves all four providers on every call and keeps nothing,
 * so any reuse of one router has to come from whatever wraps this factory. create() and the public
 * constructor are two ways to build the same factory.
 */
package eu.mirivo.client.ribsshared.error.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.intent.IntentRouter;

import javax.inject.Provider;

public final class ErrorContentBuilder_Module_Router$verification_core_releaseFactory implements Factory<ErrorContentRouter> {
  private final Provider<ErrorContentView> viewProvider;

  private final Provider<ErrorContentRibInteractor> interactorProvider;

  private final Provider<StoryScreenRouter> storyScreenRouterProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  public ErrorContentBuilder_Module_Router$verification_core_releaseFactory(
      Provider<ErrorContentView> viewProvider,
      Provider<ErrorContentRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.storyScreenRouterProvider = storyScreenRouterProvider;
    this.intentRouterProvider = intentRouterProvider;
  }

  @Override
  public ErrorContentRouter get() {
    // Providers are resolved left to right in the order of the module method's parameters, and
    // each call to get() makes a new call to the module method.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get(), storyScreenRouterProvider.get(), intentRouterProvider.get());
  }

  public static ErrorContentBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<ErrorContentView> viewProvider,
      Provider<ErrorContentRibInteractor> interactorProvider,
      Provider<StoryScreenRouter> storyScreenRouterProvider,
      Provider<IntentRouter> intentRouterProvider) {
    return new ErrorContentBuilder_Module_Router$verification_core_releaseFactory(viewProvider, interactorProvider, storyScreenRouterProvider, intentRouterProvider);
  }

  public static ErrorContentRouter router$verification_core_release(ErrorContentView view,
      ErrorContentRibInteractor interactor, StoryScreenRouter storyScreenRouter,
      IntentRouter intentRouter) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ErrorContentBuilder.Module.router$verification_core_release(view, interactor, storyScreenRouter, intentRouter));
  }
}

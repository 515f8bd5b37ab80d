/*
 * Dagger factory that builds a StoryFlowRouter by calling the router method on
 * StoryFlowBuilder.Module.Companion, reading the ViewGroup, component and interactor from their
 * providers on each get. It does no caching, so every get returns whatever that method produces
 * for the current provider values; keeping a single instance is left to any provider that wraps
 * this one.
 */
package eu.mirivo.client.stories.rib.flow;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryFlowBuilder_Module_Companion_Router$stories_releaseFactory implements Factory<StoryFlowRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<StoryFlowBuilder.Component> componentProvider;

  private final Provider<StoryFlowRibInteractor> interactorProvider;

  public StoryFlowBuilder_Module_Companion_Router$stories_releaseFactory(
      Provider<ViewGroup> viewGroupProvider, Provider<StoryFlowBuilder.Component> componentProvider,
      Provider<StoryFlowRibInteractor> interactorProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoryFlowRouter get() {
    return router$stories_release(viewGroupProvider.get(), componentProvider.get(), interactorProvider.get());
  }

  public static StoryFlowBuilder_Module_Companion_Router$stories_releaseFactory create(
      Provider<ViewGroup> viewGroupProvider, Provider<StoryFlowBuilder.Component> componentProvider,
      Provider<StoryFlowRibInteractor> interactorProvider) {
    return new StoryFlowBuilder_Module_Companion_Router$stories_releaseFactory(viewGroupProvider, componentProvider, interactorProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; a null from the module
   * method becomes a NullPointerException instead of entering the graph.
   */
  public static StoryFlowRouter router$stories_release(ViewGroup viewGroup, StoryFlowBuilder.Component component,
      StoryFlowRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(StoryFlowBuilder.Module.Companion.router$stories_release(viewGroup, component, interactor));
  }
}

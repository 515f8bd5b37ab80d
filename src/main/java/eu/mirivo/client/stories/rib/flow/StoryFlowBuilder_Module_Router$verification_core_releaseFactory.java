/*
 * Dagger factory for StoryFlowRouter that calls the router method on StoryFlowBuilder.Module
 * directly, not through its Companion; DaggerStoryFlowBuilder_Component wraps it in DoubleCheck,
 * so the router is built once per component. Each get reads all three providers and passes their
 * values in the order ViewGroup, component, interactor.
 */
package eu.mirivo.client.stories.rib.flow;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryFlowBuilder_Module_Router$verification_core_releaseFactory implements Factory<StoryFlowRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<StoryFlowBuilder.Component> componentProvider;

  private final Provider<StoryFlowRibInteractor> interactorProvider;

  public StoryFlowBuilder_Module_Router$verification_core_releaseFactory(
      Provider<ViewGroup> viewGroupProvider, Provider<StoryFlowBuilder.Component> componentProvider,
      Provider<StoryFlowRibInteractor> interactorProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoryFlowRouter get() {
    return router$verification_core_release(viewGroupProvider.get(), componentProvider.get(), interactorProvider.get());
  }

  public static StoryFlowBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<ViewGroup> viewGroupProvider, Provider<StoryFlowBuilder.Component> componentProvider,
      Provider<StoryFlowRibInteractor> interactorProvider) {
    return new StoryFlowBuilder_Module_Router$verification_core_releaseFactory(viewGroupProvider, componentProvider, interactorProvider);
  }

  /**
   * A null returned by the module method is turned into a NullPointerException here, so callers of
   * this method never receive a null router.
   */
  public static StoryFlowRouter router$verification_core_release(ViewGroup viewGroup, StoryFlowBuilder.Component component,
      StoryFlowRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(StoryFlowBuilder.Module.router$verification_core_release(viewGroup, component, interactor));
  }
}

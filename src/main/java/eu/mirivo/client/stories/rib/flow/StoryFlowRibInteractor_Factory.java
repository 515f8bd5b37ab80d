/*
 * Dagger factory that creates a StoryFlowRibInteractor from its args and listener providers,
 * calling each provider once per get; it does no caching, so the single instance per component
 * comes from the DoubleCheck wrapper in the component.
 */
package eu.mirivo.client.stories.rib.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryFlowRibInteractor_Factory implements Factory<StoryFlowRibInteractor> {
  private final Provider<StoryFlowRibArgs> argsProvider;

  private final Provider<StoryFlowRibListener> ribListenerProvider;

  public StoryFlowRibInteractor_Factory(Provider<StoryFlowRibArgs> argsProvider,
      Provider<StoryFlowRibListener> ribListenerProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
  }

  @Override
  public StoryFlowRibInteractor get() {
    return newInstance(argsProvider.get(), ribListenerProvider.get());
  }

  public static StoryFlowRibInteractor_Factory create(Provider<StoryFlowRibArgs> argsProvider,
      Provider<StoryFlowRibListener> ribListenerProvider) {
    return new StoryFlowRibInteractor_Factory(argsProvider, ribListenerProvider);
  }

  /**
   * Argument order matters: args first, then the listener, matching the interactor's constructor.
   */
  public static StoryFlowRibInteractor newInstance(StoryFlowRibArgs args,
      StoryFlowRibListener ribListener) {
    return new StoryFlowRibInteractor(args, ribListener);
  }
}

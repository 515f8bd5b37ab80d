/*
 * Produces a StoryRibRouter by passing the current view and interactor to the module's companion
 * provideRouter method. Each get() resolves both providers again and builds a new router; it
 * caches nothing.
 */
package eu.mirivo.client.stories.rib.singlestory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryRibBuilder_Module_Companion_ProvideRouter$verification_core_releaseFactory implements Factory<StoryRibRouter> {
  private final Provider<StoryRibView> viewProvider;

  private final Provider<StoryRibInteractor> interactorProvider;

  public StoryRibBuilder_Module_Companion_ProvideRouter$verification_core_releaseFactory(Provider<StoryRibView> viewProvider,
      Provider<StoryRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoryRibRouter get() {
    // The view is resolved before the interactor, so any side effects of creating them happen in
    // that order.
    return provideRouter$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static StoryRibBuilder_Module_Companion_ProvideRouter$verification_core_releaseFactory create(
      Provider<StoryRibView> viewProvider, Provider<StoryRibInteractor> interactorProvider) {
    return new StoryRibBuilder_Module_Companion_ProvideRouter$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  public static StoryRibRouter provideRouter$verification_core_release(StoryRibView view, StoryRibInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(StoryRibBuilder.Module.Companion.provideRouter$verification_core_release(view, interactor));
  }
}

/*
 * Holds three providers and resolves them only when get() runs: first the view group, then the
 * UpdateApp component, then the story arguments. It passes them to the module's provideRouter.
 * create() is the static twin of the constructor, and newInstance() takes ready values, so it can
 * be called without providers. Every path ends in the same provideRouter call.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the UpdateAppRouter from UpdateAppModule.provideRouter.
 */
public final class UpdateAppRouterFactory implements Factory<UpdateAppRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<UpdateAppBuilder.UpdateAppComponent> componentProvider;

  private final Provider<StoryInteractorArgs> storyInteractorArgsProvider;

  public UpdateAppRouterFactory(
      Provider<ViewGroup> viewGroupProvider,
      Provider<UpdateAppBuilder.UpdateAppComponent> componentProvider,
      Provider<StoryInteractorArgs> storyInteractorArgsProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.componentProvider = componentProvider;
    this.storyInteractorArgsProvider = storyInteractorArgsProvider;
  }

  @Override
  public UpdateAppRouter get() {
    // The three providers are resolved left to right on each call, so an unscoped ViewGroup or
    // StoryInteractorArgs provider yields fresh values for every router built.
    return newInstance(viewGroupProvider.get(), componentProvider.get(), storyInteractorArgsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static UpdateAppRouterFactory create(
      Provider<ViewGroup> viewGroupProvider,
      Provider<UpdateAppBuilder.UpdateAppComponent> componentProvider,
      Provider<StoryInteractorArgs> storyInteractorArgsProvider) {
    return new UpdateAppRouterFactory(viewGroupProvider, componentProvider, storyInteractorArgsProvider);
  }

  public static UpdateAppRouter newInstance(ViewGroup viewGroup, UpdateAppBuilder.UpdateAppComponent component, StoryInteractorArgs storyInteractorArgs) {
    // Throws NullPointerException if provideRouter returns null, because a non-nullable @Provides
    // result may not be null.
    return Preconditions.checkNotNullFromProvides(UpdateAppBuilder.UpdateAppModule.provideRouter(viewGroup, component, storyInteractorArgs));
  }
}

/*
 * Dagger factory wrapping the module companion's provideStubStoryScreenRouter method. create()
 * always returns one shared factory from a lazily loaded holder class. Both get() and the static
 * method call the companion on every use, so no router is cached here. A null return is turned
 * into a NullPointerException by checkNotNullFromProvides.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;

/**
 * Provides a stub implementation of StoryScreenRouter
 */
public final class FeatureLoadingBottomSheetBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory implements Factory<StoryScreenRouter> {
  @Override
  public StoryScreenRouter get() {
    return provideStubStoryScreenRouter();
  }

  public static FeatureLoadingBottomSheetBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StoryScreenRouter provideStubStoryScreenRouter() {
    return Preconditions.checkNotNullFromProvides(FeatureLoadingBottomSheetBuilder.Module.Companion.provideStubStoryScreenRouter());
  }

  private static final class InstanceHolder {
    private static final FeatureLoadingBottomSheetBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory INSTANCE = new FeatureLoadingBottomSheetBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory();
  }
}

/*
 * Supplies the StoryScreenRouter binding by calling the builder module's stub provider, which
 * takes no inputs. The factory holds no state, so create() always returns one shared instance
 * rather than building a new one.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;

public final class FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory implements Factory<StoryScreenRouter> {
  public FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory() {
  }

  @Override
  public StoryScreenRouter get() {
    return provideStubStoryScreenRouter();
  }

  public static FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory create(
      ) {
    // InstanceHolder is loaded only when create() is first called, so the shared factory is made
    // lazily, and the JVM's class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static StoryScreenRouter provideStubStoryScreenRouter() {
    // The module result is checked for null here, so get() never returns null and throws instead.
    return Preconditions.checkNotNullFromProvides(FeatureLoadingBottomSheetBuilder.Module.provideStubStoryScreenRouter());
  }

  private static final class InstanceHolder {
    private static final FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory INSTANCE = new FeatureLoadingBottomSheetBuilder_Module_ProvideStubStoryScreenRouterFactory();
  }
}

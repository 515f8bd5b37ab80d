/*
 * Supplies the StoryScreenRouter from the static provideStubStoryScreenRouter method of
 * BottomSheetErrorBuilder.Module and throws NullPointerException if that method returns null.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;

public final class BottomSheetErrorBuilder_Module_ProvideStubStoryScreenRouterFactory implements Factory<StoryScreenRouter> {
  @Override
  public StoryScreenRouter get() {
    return provideStubStoryScreenRouter();
  }

  /**
   * The factory has no fields, so create() always returns the same holder-held instance, which the
   * JVM builds on first access.
   */
  public static BottomSheetErrorBuilder_Module_ProvideStubStoryScreenRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryScreenRouter provideStubStoryScreenRouter() {
    return Preconditions.checkNotNullFromProvides(BottomSheetErrorBuilder.Module.provideStubStoryScreenRouter());
  }

  private static final class InstanceHolder {
    private static final BottomSheetErrorBuilder_Module_ProvideStubStoryScreenRouterFactory INSTANCE = new BottomSheetErrorBuilder_Module_ProvideStubStoryScreenRouterFactory();
  }
}

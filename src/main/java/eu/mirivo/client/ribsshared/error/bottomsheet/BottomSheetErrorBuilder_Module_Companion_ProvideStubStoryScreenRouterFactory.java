/*
 * Supplies the StoryScreenRouter returned by the companion object of
 * BottomSheetErrorBuilder.Module and rejects null. The factory holds no state, so one shared
 * instance serves every create() call.
 */
package eu.mirivo.client.ribsshared.error.bottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;

public final class BottomSheetErrorBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory implements Factory<StoryScreenRouter> {
  @Override
  public StoryScreenRouter get() {
    return provideStubStoryScreenRouter();
  }

  public static BottomSheetErrorBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StoryScreenRouter provideStubStoryScreenRouter() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(BottomSheetErrorBuilder.Module.Companion.provideStubStoryScreenRouter());
  }

  /**
   * Holder class; the JVM creates INSTANCE once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final BottomSheetErrorBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory INSTANCE = new BottomSheetErrorBuilder_Module_Companion_ProvideStubStoryScreenRouterFactory();
  }
}

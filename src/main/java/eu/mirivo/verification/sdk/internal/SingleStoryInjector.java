/*
 * Sets four injected fields of a SingleStoryView, the image loader, camera permission interactor,
 * progress controller and analytics, each by direct assignment in its own static method.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.MembersInjector;

import eu.mirivo.client.stories.view.singlestory.SingleStoryView;

public final class SingleStoryInjector implements MembersInjector<SingleStoryView> {
  /**
   * injectMembers does nothing, so a view passed only to it keeps all four fields unset; each
   * static inject method must be called.
   */
  @Override
  public void injectMembers(SingleStoryView singleStory) {
    // Members are set through the static inject methods.
  }

  public static void injectImageLoader(SingleStoryView singleStory, StoryImageLoader imageLoader) {
    singleStory.imageLoader = imageLoader;
  }

  public static void injectCameraPermissionInteractor(SingleStoryView singleStory,
      CameraPermissionInteractor cameraPermissionInteractor) {
    singleStory.cameraPermissionInteractor = cameraPermissionInteractor;
  }

  public static void injectProgressController(SingleStoryView singleStory,
      StoryProgressController progressController) {
    singleStory.progressController = progressController;
  }

  public static void injectAnalytics(SingleStoryView singleStory, StoryAnalytics analytics) {
    singleStory.analytics = analytics;
  }
}

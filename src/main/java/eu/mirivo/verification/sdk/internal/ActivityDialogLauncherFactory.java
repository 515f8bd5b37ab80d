/*
 * Builds ActivityDialogLauncher objects by taking an Activity and a DialogController from their
 * providers. Each get() call creates a new launcher. newInstance lets a caller that already holds
 * both values build one directly.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDialogLauncherFactory implements Factory<ActivityDialogLauncher> {
  /**
   * The Activity is looked up only when get() runs, not when the factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DialogController> dialogControllerProvider;

  public ActivityDialogLauncherFactory(Provider<Activity> activityProvider,
      Provider<DialogController> dialogControllerProvider) {
    this.activityProvider = activityProvider;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  public static ActivityDialogLauncher newInstance(Activity activity, DialogController dialogController) {
    return new ActivityDialogLauncher(activity, dialogController);
  }

  public static ActivityDialogLauncherFactory create(Provider<Activity> activityProvider,
      Provider<DialogController> dialogControllerProvider) {
    return new ActivityDialogLauncherFactory(activityProvider, dialogControllerProvider);
  }

  @Override
  public ActivityDialogLauncher get() {
    return newInstance(activityProvider.get(), dialogControllerProvider.get());
  }
}

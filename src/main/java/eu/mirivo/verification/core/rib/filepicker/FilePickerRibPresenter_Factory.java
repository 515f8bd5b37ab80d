/*
 * Creates a FilePickerRibPresenter from an Activity and a CoActivityEvents source. Both are
 * fetched from their providers when get() is called, so every call builds a fresh presenter bound
 * to whatever Activity the provider returns at that moment.
 */
package eu.mirivo.verification.core.rib.filepicker;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;

import javax.inject.Provider;

public final class FilePickerRibPresenter_Factory implements Factory<FilePickerRibPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<CoActivityEvents> activityEventsProvider;

  public FilePickerRibPresenter_Factory(Provider<Activity> activityProvider,
      Provider<CoActivityEvents> activityEventsProvider) {
    this.activityProvider = activityProvider;
    this.activityEventsProvider = activityEventsProvider;
  }

  @Override
  public FilePickerRibPresenter get() {
    return newInstance(activityProvider.get(), activityEventsProvider.get());
  }

  public static FilePickerRibPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<CoActivityEvents> activityEventsProvider) {
    return new FilePickerRibPresenter_Factory(activityProvider, activityEventsProvider);
  }

  /**
   * Shared by get(). The presenter takes the Activity first and the events source second.
   */
  public static FilePickerRibPresenter newInstance(Activity activity,
      CoActivityEvents activityEvents) {
    return new FilePickerRibPresenter(activity, activityEvents);
  }
}

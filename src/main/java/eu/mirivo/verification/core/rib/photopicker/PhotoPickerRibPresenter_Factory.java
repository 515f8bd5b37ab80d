/*
 * Supplies PhotoPickerRibPresenter instances to Dagger from providers for the hosting Activity,
 * the PhotoPickerView and the activity event source, resolving them only inside get() and never
 * caching the result.
 */
package eu.mirivo.verification.core.rib.photopicker;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;

import javax.inject.Provider;

public final class PhotoPickerRibPresenter_Factory implements Factory<PhotoPickerRibPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PhotoPickerView> viewProvider;

  private final Provider<CoActivityEvents> activityEventsProvider;

  public PhotoPickerRibPresenter_Factory(Provider<Activity> activityProvider,
      Provider<PhotoPickerView> viewProvider, Provider<CoActivityEvents> activityEventsProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.activityEventsProvider = activityEventsProvider;
  }

  @Override
  public PhotoPickerRibPresenter get() {
    // Resolves activity, view and events in that order on every call, so each get() builds a new
    // presenter around whatever those providers return at that moment.
    return newInstance(activityProvider.get(), viewProvider.get(), activityEventsProvider.get());
  }

  public static PhotoPickerRibPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<PhotoPickerView> viewProvider, Provider<CoActivityEvents> activityEventsProvider) {
    return new PhotoPickerRibPresenter_Factory(activityProvider, viewProvider, activityEventsProvider);
  }

  /**
   * Plain constructor call that needs no providers.
   */
  public static PhotoPickerRibPresenter newInstance(Activity activity, PhotoPickerView view,
      CoActivityEvents activityEvents) {
    return new PhotoPickerRibPresenter(activity, view, activityEvents);
  }
}

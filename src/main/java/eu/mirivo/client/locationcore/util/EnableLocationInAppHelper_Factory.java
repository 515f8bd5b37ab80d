/*
 * Assembles EnableLocationInAppHelper from an Android Activity, the GPS location storage and an
 * EnableLocationInAppDelegate. The factory keeps three providers. get resolves them in that order
 * and hands them to newInstance, which calls the constructor in the same order. Because an
 * Activity is required, this factory only works where the graph can supply an Activity.
 */
package eu.mirivo.client.locationcore.util;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.data.storage.GpsLocationStorage;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link EnableLocationInAppHelper} instantiation.
 *
 */
public final class EnableLocationInAppHelper_Factory implements Factory<EnableLocationInAppHelper> {
  /**
   * Resolved on every get call, so each helper receives the Activity the provider yields at that
   * moment, not one captured when the factory was created.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<GpsLocationStorage> gpsLocationStorageProvider;

  private final Provider<EnableLocationInAppDelegate> enabledLocationInAppDelegateProvider;

  public EnableLocationInAppHelper_Factory(Provider<Activity> activityProvider,
      Provider<GpsLocationStorage> gpsLocationStorageProvider,
      Provider<EnableLocationInAppDelegate> enabledLocationInAppDelegateProvider) {
    this.activityProvider = activityProvider;
    this.gpsLocationStorageProvider = gpsLocationStorageProvider;
    this.enabledLocationInAppDelegateProvider = enabledLocationInAppDelegateProvider;
  }

  @Override
  public EnableLocationInAppHelper get() {
    return newInstance(activityProvider.get(), gpsLocationStorageProvider.get(), enabledLocationInAppDelegateProvider.get());
  }

  public static EnableLocationInAppHelper_Factory create(Provider<Activity> activityProvider,
      Provider<GpsLocationStorage> gpsLocationStorageProvider,
      Provider<EnableLocationInAppDelegate> enabledLocationInAppDelegateProvider) {
    return new EnableLocationInAppHelper_Factory(activityProvider, gpsLocationStorageProvider, enabledLocationInAppDelegateProvider);
  }

  public static EnableLocationInAppHelper newInstance(Activity activity,
      GpsLocationStorage gpsLocationStorage,
      EnableLocationInAppDelegate enableLocationInAppDelegate) {
    return new EnableLocationInAppHelper(activity, gpsLocationStorage, enableLocationInAppDelegate);
  }
}

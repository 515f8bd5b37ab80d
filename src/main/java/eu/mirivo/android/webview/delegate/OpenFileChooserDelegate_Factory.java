/*
 * Dagger factory that pairs an Activity with its RxActivityEvents to build an
 * OpenFileChooserDelegate. create only wraps the providers. get() resolves both on each call,
 * activity first, and hands them to newInstance, which calls the constructor.
 */
package eu.mirivo.android.webview.delegate;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class OpenFileChooserDelegate_Factory implements Factory<OpenFileChooserDelegate> {
  private final Provider<Activity> activityProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  public OpenFileChooserDelegate_Factory(Provider<Activity> activityProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    this.activityProvider = activityProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
  }

  @Override
  public OpenFileChooserDelegate get() {
    return newInstance(activityProvider.get(), rxActivityEventsProvider.get());
  }

  public static OpenFileChooserDelegate_Factory create(Provider<Activity> activityProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    return new OpenFileChooserDelegate_Factory(activityProvider, rxActivityEventsProvider);
  }

  public static OpenFileChooserDelegate newInstance(Activity activity,
      RxActivityEvents rxActivityEvents) {
    // Lets code that already holds both objects build the delegate without going through
    // providers.
    return new OpenFileChooserDelegate(activity, rxActivityEvents);
  }
}

/*
 * Builds ScreenshotManagerImpl objects for Dagger from an Activity provider and a
 * DispatchersBundle provider. create wraps the two providers, and get reads each provider once per
 * call and hands both values to newInstance, which calls the constructor, so every get yields a
 * new object.
 */
package ee.peldevel.client.core.services.screenshot;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ScreenshotManagerImpl_Factory implements Factory<ScreenshotManagerImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public ScreenshotManagerImpl_Factory(Provider<Activity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.activityProvider = activityProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public ScreenshotManagerImpl get() {
    // The providers are read on each call and nothing is cached here, so the Activity used is
    // whatever the provider supplies at that moment.
    return newInstance(activityProvider.get(), dispatchersBundleProvider.get());
  }

  public static ScreenshotManagerImpl_Factory create(Provider<Activity> activityProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new ScreenshotManagerImpl_Factory(activityProvider, dispatchersBundleProvider);
  }

  public static ScreenshotManagerImpl newInstance(Activity activity,
      DispatchersBundle dispatchersBundle) {
    return new ScreenshotManagerImpl(activity, dispatchersBundle);
  }
}

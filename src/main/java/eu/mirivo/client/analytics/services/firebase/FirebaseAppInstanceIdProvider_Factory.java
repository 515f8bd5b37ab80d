/*
 * Creates FirebaseAppInstanceIdProvider from the FirebaseAnalytics client and a DispatchersBundle.
 * Both dependencies are held as providers and resolved only when get() is called, so constructing
 * this factory triggers no Firebase or dispatcher setup.
 */
package eu.mirivo.client.analytics.services.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class FirebaseAppInstanceIdProvider_Factory implements Factory<FirebaseAppInstanceIdProvider> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public FirebaseAppInstanceIdProvider_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public FirebaseAppInstanceIdProvider get() {
    // Each call resolves both providers again and constructs a separate
    // FirebaseAppInstanceIdProvider, since this factory caches nothing.
    return newInstance(firebaseAnalyticsProvider.get(), dispatchersBundleProvider.get());
  }

  public static FirebaseAppInstanceIdProvider_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new FirebaseAppInstanceIdProvider_Factory(firebaseAnalyticsProvider, dispatchersBundleProvider);
  }

  public static FirebaseAppInstanceIdProvider newInstance(FirebaseAnalytics firebaseAnalytics,
      DispatchersBundle dispatchersBundle) {
    // The static path takes ready instances in constructor order, FirebaseAnalytics first and then
    // DispatchersBundle, without any provider lookup.
    return new FirebaseAppInstanceIdProvider(firebaseAnalytics, dispatchersBundle);
  }
}

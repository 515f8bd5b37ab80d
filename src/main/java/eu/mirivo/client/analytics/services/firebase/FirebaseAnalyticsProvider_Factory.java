/*
 * Assembles a FirebaseAnalyticsProvider from three dependencies: the FirebaseAnalytics client, an
 * AnalyticsIdentificationMapper and a TargetingManager. The factory only holds a provider for
 * each, and get() resolves all three and passes them to the constructor through newInstance.
 */
package eu.mirivo.client.analytics.services.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.services.AnalyticsIdentificationMapper;
import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AnalyticsIdentificationMapper> mapperProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public FirebaseAnalyticsProvider_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapperProvider = mapperProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // The three providers are resolved left to right on every call, so each get() builds a new
    // FirebaseAnalyticsProvider even when the dependencies themselves are shared.
    return newInstance(firebaseAnalyticsProvider.get(), mapperProvider.get(), targetingManagerProvider.get());
  }

  /**
   * create() simply wraps the providers; no dependency is resolved until get().
   */
  public static FirebaseAnalyticsProvider_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AnalyticsIdentificationMapper> mapperProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new FirebaseAnalyticsProvider_Factory(firebaseAnalyticsProvider, mapperProvider, targetingManagerProvider);
  }

  public static FirebaseAnalyticsProvider newInstance(FirebaseAnalytics firebaseAnalytics,
      AnalyticsIdentificationMapper mapper, TargetingManager targetingManager) {
    // The argument order must match FirebaseAnalyticsProvider's constructor, and callers with
    // instances already in hand can use this directly and skip the providers.
    return new FirebaseAnalyticsProvider(firebaseAnalytics, mapper, targetingManager);
  }
}

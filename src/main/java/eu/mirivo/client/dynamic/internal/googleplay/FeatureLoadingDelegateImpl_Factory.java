/*
 * Dagger factory that creates FeatureLoadingDelegateImpl from an Activity and a
 * DynamicFeatureRepository. get() asks both providers for current values on each call and passes
 * them to newInstance, which alone calls the constructor. No instance is kept, so any reuse
 * depends on how the caller scopes or wraps this factory.
 */
package eu.mirivo.client.dynamic.internal.googleplay;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.client.dynamic.DynamicFeatureRepository;

import javax.inject.Provider;

public final class FeatureLoadingDelegateImpl_Factory implements Factory<FeatureLoadingDelegateImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider;

  public FeatureLoadingDelegateImpl_Factory(Provider<Activity> activityProvider,
      Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.dynamicFeatureRepositoryProvider = dynamicFeatureRepositoryProvider;
  }

  @Override
  public FeatureLoadingDelegateImpl get() {
    // The activity is read at call time, so each delegate is tied to whatever Activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get(), dynamicFeatureRepositoryProvider.get());
  }

  public static FeatureLoadingDelegateImpl_Factory create(Provider<Activity> activityProvider,
      Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider) {
    return new FeatureLoadingDelegateImpl_Factory(activityProvider, dynamicFeatureRepositoryProvider);
  }

  public static FeatureLoadingDelegateImpl newInstance(Activity activity,
      DynamicFeatureRepository dynamicFeatureRepository) {
    return new FeatureLoadingDelegateImpl(activity, dynamicFeatureRepository);
  }
}

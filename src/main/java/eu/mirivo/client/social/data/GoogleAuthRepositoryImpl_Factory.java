/*
 * Supplies GoogleAuthRepositoryImpl instances to Dagger from four providers: Context,
 * AnalyticsManager, ForegroundActivityProvider and TargetingManager. The static create builds the
 * factory around those providers, and get resolves each one in constructor order. It then passes
 * the values to newInstance, which can also be called directly when the arguments are already in
 * hand.
 */
package eu.mirivo.client.social.data;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;
import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class GoogleAuthRepositoryImpl_Factory implements Factory<GoogleAuthRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ForegroundActivityProvider> activityProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public GoogleAuthRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityProvider = activityProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public GoogleAuthRepositoryImpl get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), activityProvider.get(), targetingManagerProvider.get());
  }

  public static GoogleAuthRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForegroundActivityProvider> activityProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new GoogleAuthRepositoryImpl_Factory(contextProvider, analyticsManagerProvider, activityProvider, targetingManagerProvider);
  }

  /**
   * Arguments must keep this order, which matches the GoogleAuthRepositoryImpl constructor.
   */
  public static GoogleAuthRepositoryImpl newInstance(Context context,
      AnalyticsManager analyticsManager, ForegroundActivityProvider activityProvider,
      TargetingManager targetingManager) {
    return new GoogleAuthRepositoryImpl(context, analyticsManager, activityProvider, targetingManager);
  }
}

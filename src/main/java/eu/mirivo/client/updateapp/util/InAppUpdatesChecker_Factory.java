/*
 * Builds an InAppUpdatesChecker from an AppCompatActivity, an AppUpdateManager, the
 * InAppUpdateInfoRepository, an OpenAppMarketDelegate and the UpdateAppUserOptionRepository. The
 * constructor stores the five Providers untouched. get() resolves them in that order and passes
 * them to newInstance, which calls the checker constructor. Because the activity is resolved at
 * get() time, each checker receives whichever activity the Provider yields at that moment.
 */
package eu.mirivo.client.updateapp.util;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate;
import eu.mirivo.client.updateapp.data.repository.UpdateAppUserOptionRepository;

import javax.inject.Provider;

public final class InAppUpdatesChecker_Factory implements Factory<InAppUpdatesChecker> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<InAppUpdateInfoRepository> infoProvider;

  private final Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider;

  private final Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider;

  public InAppUpdatesChecker_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider,
      Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.infoProvider = infoProvider;
    this.openAppMarketDelegateProvider = openAppMarketDelegateProvider;
    this.updateAppUserOptionRepositoryProvider = updateAppUserOptionRepositoryProvider;
  }

  @Override
  public InAppUpdatesChecker get() {
    // Every call builds a fresh checker with freshly resolved dependencies. No instance is cached
    // here, so repeated get() calls give distinct checkers.
    return newInstance(activityProvider.get(), updateManagerProvider.get(), infoProvider.get(), openAppMarketDelegateProvider.get(), updateAppUserOptionRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only wraps the given Providers and
   * resolves nothing.
   */
  public static InAppUpdatesChecker_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider,
      Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider) {
    return new InAppUpdatesChecker_Factory(activityProvider, updateManagerProvider, infoProvider, openAppMarketDelegateProvider, updateAppUserOptionRepositoryProvider);
  }

  /**
   * Lets callers build a checker from objects they already hold. It does no null checks, so null
   * arguments reach the constructor as they are.
   */
  public static InAppUpdatesChecker newInstance(AppCompatActivity activity,
      AppUpdateManager updateManager, InAppUpdateInfoRepository info,
      OpenAppMarketDelegate openAppMarketDelegate,
      UpdateAppUserOptionRepository updateAppUserOptionRepository) {
    return new InAppUpdatesChecker(activity, updateManager, info, openAppMarketDelegate, updateAppUserOptionRepository);
  }
}

/*
 * Assembles a GooglePlayInAppUpdateCheckerDelegate from six injected dependencies. The constructor
 * only stores the Providers and resolves nothing until get(). get() asks five of them for
 * instances right away and passes them, in order, through newInstance to the delegate's
 * constructor. The installer is the exception: it is handed over wrapped in a Lazy, so building
 * the delegate never builds an installer.
 */
package eu.mirivo.client.updateapp.util;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.updateapp.data.mapper.UpdateInfoMapper;
import eu.mirivo.client.updateapp.data.repository.UpdateAppUserOptionRepository;

import javax.inject.Provider;

public final class GooglePlayInAppUpdateCheckerDelegate_Factory implements Factory<GooglePlayInAppUpdateCheckerDelegate> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the InAppUpdatesChecker, which is passed as the second constructor argument despite
   * the field's name.
   */
  private final Provider<InAppUpdatesChecker> inAppUpdatesProvider;

  private final Provider<InAppUpdateInfoRepository> inAppUpdateInfoRepositoryProvider;

  private final Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider;

  private final Provider<UpdateInfoMapper> updateInfoMapperProvider;

  private final Provider<InAppUpdatesInstaller> inAppUpdatesInstallerProvider;

  public GooglePlayInAppUpdateCheckerDelegate_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InAppUpdatesChecker> inAppUpdatesProvider,
      Provider<InAppUpdateInfoRepository> inAppUpdateInfoRepositoryProvider,
      Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider,
      Provider<UpdateInfoMapper> updateInfoMapperProvider,
      Provider<InAppUpdatesInstaller> inAppUpdatesInstallerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.inAppUpdatesProvider = inAppUpdatesProvider;
    this.inAppUpdateInfoRepositoryProvider = inAppUpdateInfoRepositoryProvider;
    this.updateAppUserOptionRepositoryProvider = updateAppUserOptionRepositoryProvider;
    this.updateInfoMapperProvider = updateInfoMapperProvider;
    this.inAppUpdatesInstallerProvider = inAppUpdatesInstallerProvider;
  }

  @Override
  public GooglePlayInAppUpdateCheckerDelegate get() {
    // DoubleCheck.lazy wraps the installer Provider. The InAppUpdatesInstaller, with its activity,
    // update manager and listener dependencies, is then created only on the delegate's first
    // Lazy.get() and reused by that delegate afterwards. Each get() here makes a new Lazy, so this
    // memoization is per delegate, not across delegates.
    return newInstance(analyticsManagerProvider.get(), inAppUpdatesProvider.get(), inAppUpdateInfoRepositoryProvider.get(), updateAppUserOptionRepositoryProvider.get(), updateInfoMapperProvider.get(), DoubleCheck.lazy(inAppUpdatesInstallerProvider));
  }

  public static GooglePlayInAppUpdateCheckerDelegate_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InAppUpdatesChecker> inAppUpdatesProvider,
      Provider<InAppUpdateInfoRepository> inAppUpdateInfoRepositoryProvider,
      Provider<UpdateAppUserOptionRepository> updateAppUserOptionRepositoryProvider,
      Provider<UpdateInfoMapper> updateInfoMapperProvider,
      Provider<InAppUpdatesInstaller> inAppUpdatesInstallerProvider) {
    return new GooglePlayInAppUpdateCheckerDelegate_Factory(analyticsManagerProvider, inAppUpdatesProvider, inAppUpdateInfoRepositoryProvider, updateAppUserOptionRepositoryProvider, updateInfoMapperProvider, inAppUpdatesInstallerProvider);
  }

  /**
   * Constructs the delegate directly from objects that are already resolved. Callers that bypass
   * get() must supply their own Lazy for the installer, and the argument order must match the
   * constructor's.
   */
  public static GooglePlayInAppUpdateCheckerDelegate newInstance(AnalyticsManager analyticsManager,
      InAppUpdatesChecker inAppUpdatesChecker,
      InAppUpdateInfoRepository inAppUpdateInfoRepository,
      UpdateAppUserOptionRepository updateAppUserOptionRepository, UpdateInfoMapper updateInfoMapper,
      Lazy<InAppUpdatesInstaller> inAppUpdatesInstaller) {
    return new GooglePlayInAppUpdateCheckerDelegate(analyticsManager, inAppUpdatesChecker, inAppUpdateInfoRepository, updateAppUserOptionRepository, updateInfoMapper, inAppUpdatesInstaller);
  }
}

/*
 * Creates an InAppInstallStateUpdatedListener wired to an AppUpdateManager, the
 * InAppUpdateInfoRepository and an InAppInstallCallback. get() resolves all three Providers on
 * each call and returns a new listener, so callers that need the same listener object twice must
 * keep the instance they received.
 */
package eu.mirivo.client.updateapp.util;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppInstallStateUpdatedListener_Factory implements Factory<InAppInstallStateUpdatedListener> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<InAppUpdateInfoRepository> infoProvider;

  private final Provider<InAppInstallCallback> inAppInstallCallbackProvider;

  public InAppInstallStateUpdatedListener_Factory(Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<InAppInstallCallback> inAppInstallCallbackProvider) {
    this.updateManagerProvider = updateManagerProvider;
    this.infoProvider = infoProvider;
    this.inAppInstallCallbackProvider = inAppInstallCallbackProvider;
  }

  @Override
  public InAppInstallStateUpdatedListener get() {
    // Resolves the dependencies in constructor order. This factory does no caching of its own, so
    // whether the repository is the same object the installer and checker see depends on how its
    // Provider is bound.
    return newInstance(updateManagerProvider.get(), infoProvider.get(), inAppInstallCallbackProvider.get());
  }

  public static InAppInstallStateUpdatedListener_Factory create(
      Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<InAppInstallCallback> inAppInstallCallbackProvider) {
    return new InAppInstallStateUpdatedListener_Factory(updateManagerProvider, infoProvider, inAppInstallCallbackProvider);
  }

  public static InAppInstallStateUpdatedListener newInstance(AppUpdateManager updateManager,
      InAppUpdateInfoRepository info, InAppInstallCallback inAppInstallCallback) {
    return new InAppInstallStateUpdatedListener(updateManager, info, inAppInstallCallback);
  }
}

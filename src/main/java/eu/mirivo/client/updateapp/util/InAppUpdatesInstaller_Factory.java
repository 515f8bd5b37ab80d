/*
 * Builds an InAppUpdatesInstaller from an AppCompatActivity, an AppUpdateManager, the
 * InAppUpdateInfoRepository and an InAppInstallStateUpdatedListener. get() resolves the four
 * Providers and passes them through newInstance to the installer constructor. The GooglePlay
 * checker delegate factory reaches an installer Provider only through a Lazy, so when that
 * Provider is this factory, get() and all four lookups run only when the Lazy is first read.
 */
package eu.mirivo.client.updateapp.util;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdatesInstaller_Factory implements Factory<InAppUpdatesInstaller> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AppUpdateManager> updateManagerProvider;

  private final Provider<InAppUpdateInfoRepository> infoProvider;

  private final Provider<InAppInstallStateUpdatedListener> updatedListenerProvider;

  public InAppUpdatesInstaller_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<InAppInstallStateUpdatedListener> updatedListenerProvider) {
    this.activityProvider = activityProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.infoProvider = infoProvider;
    this.updatedListenerProvider = updatedListenerProvider;
  }

  @Override
  public InAppUpdatesInstaller get() {
    // The listener comes from its own Provider. If that Provider is bound to
    // InAppInstallStateUpdatedListener_Factory, each installer gets a new listener of its own.
    return newInstance(activityProvider.get(), updateManagerProvider.get(), infoProvider.get(), updatedListenerProvider.get());
  }

  public static InAppUpdatesInstaller_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<AppUpdateManager> updateManagerProvider,
      Provider<InAppUpdateInfoRepository> infoProvider,
      Provider<InAppInstallStateUpdatedListener> updatedListenerProvider) {
    return new InAppUpdatesInstaller_Factory(activityProvider, updateManagerProvider, infoProvider, updatedListenerProvider);
  }

  public static InAppUpdatesInstaller newInstance(AppCompatActivity activity,
      AppUpdateManager updateManager, InAppUpdateInfoRepository info,
      InAppInstallStateUpdatedListener updatedListener) {
    return new InAppUpdatesInstaller(activity, updateManager, info, updatedListener);
  }
}

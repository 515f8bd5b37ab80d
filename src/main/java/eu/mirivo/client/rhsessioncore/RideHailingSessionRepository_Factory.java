/*
 * Dagger factory that builds RideHailingSessionRepository from a DeviceInfoRepository and an
 * RxPreferenceFactory. get() resolves both providers and forwards them to newInstance. create()
 * only wraps the providers and builds nothing until get() is called.
 */
package eu.mirivo.client.rhsessioncore;

import dagger.internal.Factory;

import eu.mirivo.client.deviceinfo.data.DeviceInfoRepository;
import eu.mirivo.client.sharedprefs.RxPreferenceFactory;

import javax.inject.Provider;

public final class RideHailingSessionRepository_Factory implements Factory<RideHailingSessionRepository> {
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<RxPreferenceFactory> rxPreferenceFactoryProvider;

  public RideHailingSessionRepository_Factory(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RxPreferenceFactory> rxPreferenceFactoryProvider) {
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.rxPreferenceFactoryProvider = rxPreferenceFactoryProvider;
  }

  @Override
  public RideHailingSessionRepository get() {
    // The providers are resolved in constructor-argument order, device info first. Each get()
    // makes a new repository, so any sharing comes from the caller's scoping.
    return newInstance(deviceInfoRepositoryProvider.get(), rxPreferenceFactoryProvider.get());
  }

  public static RideHailingSessionRepository_Factory create(
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<RxPreferenceFactory> rxPreferenceFactoryProvider) {
    return new RideHailingSessionRepository_Factory(deviceInfoRepositoryProvider, rxPreferenceFactoryProvider);
  }

  /**
   * This static entry point skips the providers, so a repository can be built when both
   * dependencies are already in hand.
   */
  public static RideHailingSessionRepository newInstance(
      DeviceInfoRepository deviceInfoRepository, RxPreferenceFactory rxPreferenceFactory) {
    return new RideHailingSessionRepository(deviceInfoRepository, rxPreferenceFactory);
  }
}

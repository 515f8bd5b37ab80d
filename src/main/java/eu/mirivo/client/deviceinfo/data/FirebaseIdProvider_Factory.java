/*
 * Dagger factory for FirebaseIdProvider, whose only dependency is a DispatchersBundle. get()
 * resolves the bundle and builds a new FirebaseIdProvider on each call.
 * DeviceInfoRepository_Factory takes a Provider of this type, so whether the id provider is shared
 * depends on how that provider is wrapped.
 */
package eu.mirivo.client.deviceinfo.data;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class FirebaseIdProvider_Factory implements Factory<FirebaseIdProvider> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public FirebaseIdProvider_Factory(Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public FirebaseIdProvider get() {
    return newInstance(dispatchersBundleProvider.get());
  }

  public static FirebaseIdProvider_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new FirebaseIdProvider_Factory(dispatchersBundleProvider);
  }

  public static FirebaseIdProvider newInstance(DispatchersBundle dispatchersBundle) {
    return new FirebaseIdProvider(dispatchersBundle);
  }
}

/*
 * Supplies DeviceLoginRepository instances to Dagger. The factory holds two providers, and each
 * get call pulls a fresh DispatchersBundle and CoroutinesPreferenceFactory from them and hands
 * both to newInstance, which calls the constructor. Nothing is cached here, so every get builds a
 * new repository unless the caller wraps this factory in a scoping provider.
 */
package eu.mirivo.client.user.data;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceLoginRepository_Factory implements Factory<DeviceLoginRepository> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  public DeviceLoginRepository_Factory(Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
  }

  @Override
  public DeviceLoginRepository get() {
    // Both providers are resolved when get is called, not when the factory is built, so the
    // dependencies are looked up only when a repository is requested.
    return newInstance(dispatchersBundleProvider.get(), coroutinesPreferenceFactoryProvider.get());
  }

  public static DeviceLoginRepository_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    return new DeviceLoginRepository_Factory(dispatchersBundleProvider, coroutinesPreferenceFactoryProvider);
  }

  public static DeviceLoginRepository newInstance(DispatchersBundle dispatchersBundle,
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    return new DeviceLoginRepository(dispatchersBundle, coroutinesPreferenceFactory);
  }
}

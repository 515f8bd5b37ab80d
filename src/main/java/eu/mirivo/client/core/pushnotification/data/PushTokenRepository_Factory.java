/*
 * Produces PushTokenRepository objects from a CoroutinesPreferenceFactory, a PushTokenProvider and
 * a DispatchersBundle. Dagger calls create once with providers for all three, then calls get
 * whenever a repository is requested. get resolves the providers in declaration order and passes
 * the values to newInstance, the only place here that calls the repository constructor.
 * GetPushTokenUseCase_Factory and ObservePushTokenUseCase_Factory both take a PushTokenRepository
 * provider as input.
 */
package eu.mirivo.client.core.pushnotification.data;

import dagger.internal.Factory;

import eu.mirivo.client.core.pushnotification.domain.repo.PushTokenProvider;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class PushTokenRepository_Factory implements Factory<PushTokenRepository> {
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  /**
   * This field is named pushTokenProvider rather than carrying a Provider suffix, yet it is a
   * javax.inject.Provider that wraps the PushTokenProvider dependency.
   */
  private final Provider<PushTokenProvider> pushTokenProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public PushTokenRepository_Factory(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public PushTokenRepository get() {
    return newInstance(coroutinesPreferenceFactoryProvider.get(), pushTokenProvider.get(), dispatchersBundleProvider.get());
  }

  public static PushTokenRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new PushTokenRepository_Factory(coroutinesPreferenceFactoryProvider, pushTokenProvider, dispatchersBundleProvider);
  }

  public static PushTokenRepository newInstance(CoroutinesPreferenceFactory coroutinesPreferenceFactory,
      PushTokenProvider pushTokenProvider, DispatchersBundle dispatchersBundle) {
    return new PushTokenRepository(coroutinesPreferenceFactory, pushTokenProvider, dispatchersBundle);
  }
}

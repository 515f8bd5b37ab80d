/*
 * Produces ObservePushTokenUseCase objects from a PushTokenRepository provider, wired the same way
 * as GetPushTokenUseCase_Factory. create stores the provider, get resolves it on each call, and
 * newInstance calls the constructor.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.core.pushnotification.data.PushTokenRepository;

import javax.inject.Provider;

public final class ObservePushTokenUseCase_Factory implements Factory<ObservePushTokenUseCase> {
  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public ObservePushTokenUseCase_Factory(
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  @Override
  public ObservePushTokenUseCase get() {
    return newInstance(pushTokenRepositoryProvider.get());
  }

  public static ObservePushTokenUseCase_Factory create(
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new ObservePushTokenUseCase_Factory(pushTokenRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and skip the provider lookup
   * that get performs.
   */
  public static ObservePushTokenUseCase newInstance(PushTokenRepository pushTokenRepository) {
    return new ObservePushTokenUseCase(pushTokenRepository);
  }
}

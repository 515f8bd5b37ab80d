/*
 * Produces GetPushTokenUseCase objects whose only dependency is a PushTokenRepository, the same
 * dependency ObservePushTokenUseCase_Factory needs. get resolves the repository provider on each
 * call and passes it to newInstance.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.core.pushnotification.data.PushTokenRepository;

import javax.inject.Provider;

public final class GetPushTokenUseCase_Factory implements Factory<GetPushTokenUseCase> {
  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  public GetPushTokenUseCase_Factory(Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  @Override
  public GetPushTokenUseCase get() {
    // If the repository binding is scoped, repeated calls share one repository. If it is not, each
    // use case built here causes a new PushTokenRepository to be constructed.
    return newInstance(pushTokenRepositoryProvider.get());
  }

  public static GetPushTokenUseCase_Factory create(
      Provider<PushTokenRepository> pushTokenRepositoryProvider) {
    return new GetPushTokenUseCase_Factory(pushTokenRepositoryProvider);
  }

  public static GetPushTokenUseCase newInstance(PushTokenRepository pushTokenRepository) {
    return new GetPushTokenUseCase(pushTokenRepository);
  }
}

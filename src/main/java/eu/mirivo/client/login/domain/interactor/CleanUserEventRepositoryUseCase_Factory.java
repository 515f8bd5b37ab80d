/*
 * Creates CleanUserEventRepositoryUseCase objects around a UserEventRepository taken from the
 * stored provider. Nothing is cached, so every get() builds a new use case.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;

import javax.inject.Provider;

public final class CleanUserEventRepositoryUseCase_Factory implements Factory<CleanUserEventRepositoryUseCase> {
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  public CleanUserEventRepositoryUseCase_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
  }

  @Override
  public CleanUserEventRepositoryUseCase get() {
    // The repository is fetched when get() is called, not when the factory is constructed.
    return newInstance(userEventRepositoryProvider.get());
  }

  public static CleanUserEventRepositoryUseCase_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider) {
    return new CleanUserEventRepositoryUseCase_Factory(userEventRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has, with no provider
   * involved.
   */
  public static CleanUserEventRepositoryUseCase newInstance(
      UserEventRepository userEventRepository) {
    return new CleanUserEventRepositoryUseCase(userEventRepository);
  }
}

/*
 * Builds ObserveLoggedOutUseCase from a UserEventRepository provider, the same repository type
 * CheckValidUserUseCase_Factory consumes.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;

import javax.inject.Provider;

public final class ObserveLoggedOutUseCase_Factory implements Factory<ObserveLoggedOutUseCase> {
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  public ObserveLoggedOutUseCase_Factory(
      Provider<UserEventRepository> userEventRepositoryProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
  }

  @Override
  public ObserveLoggedOutUseCase get() {
    // Resolves the repository at call time and returns a new use case on each call; the factory
    // itself holds only the provider.
    return newInstance(userEventRepositoryProvider.get());
  }

  public static ObserveLoggedOutUseCase_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider) {
    return new ObserveLoggedOutUseCase_Factory(userEventRepositoryProvider);
  }

  /**
   * Used by get and by callers that already have a repository.
   */
  public static ObserveLoggedOutUseCase newInstance(UserEventRepository userEventRepository) {
    return new ObserveLoggedOutUseCase(userEventRepository);
  }
}

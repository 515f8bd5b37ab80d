/*
 * Builds ProcessAuthErrorUseCase objects for the Dagger graph from a SavedUserRepository, a
 * ClearAuthenticationUseCase and a UserEventRepository. The factory stores their providers when it
 * is made but asks none of them for anything until get runs, so those dependencies are resolved
 * only then. create is the static way to wire the providers in, and newInstance holds the one
 * constructor call that both get and outside callers use.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SavedUserRepository;
import eu.mirivo.client.user.data.UserEventRepository;

import javax.inject.Provider;

public final class ProcessAuthErrorUseCase_Factory implements Factory<ProcessAuthErrorUseCase> {
  private final Provider<SavedUserRepository> savedUserRepositoryProvider;

  private final Provider<ClearAuthenticationUseCase> clearAuthenticationUseCaseProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  public ProcessAuthErrorUseCase_Factory(
      Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<ClearAuthenticationUseCase> clearAuthenticationUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    this.savedUserRepositoryProvider = savedUserRepositoryProvider;
    this.clearAuthenticationUseCaseProvider = clearAuthenticationUseCaseProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
  }

  @Override
  public ProcessAuthErrorUseCase get() {
    // Each call resolves all three providers again and builds a new use case. Whether the same
    // repository instances come back depends on how those providers are scoped, not on this
    // factory.
    return newInstance(savedUserRepositoryProvider.get(), clearAuthenticationUseCaseProvider.get(), userEventRepositoryProvider.get());
  }

  public static ProcessAuthErrorUseCase_Factory create(
      Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<ClearAuthenticationUseCase> clearAuthenticationUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    return new ProcessAuthErrorUseCase_Factory(savedUserRepositoryProvider, clearAuthenticationUseCaseProvider, userEventRepositoryProvider);
  }

  public static ProcessAuthErrorUseCase newInstance(SavedUserRepository savedUserRepository,
      ClearAuthenticationUseCase clearAuthenticationUseCase,
      UserEventRepository userEventRepository) {
    return new ProcessAuthErrorUseCase(savedUserRepository, clearAuthenticationUseCase, userEventRepository);
  }
}

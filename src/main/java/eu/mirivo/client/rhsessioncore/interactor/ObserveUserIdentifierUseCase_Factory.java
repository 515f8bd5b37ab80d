/*
 * Dagger factory that builds ObserveUserIdentifierUseCase from a SavedUserRepository provider.
 * get() resolves the provider and passes the repository to newInstance, so every call returns a
 * new use case.
 */
package eu.mirivo.client.rhsessioncore.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SavedUserRepository;

import javax.inject.Provider;

public final class ObserveUserIdentifierUseCase_Factory implements Factory<ObserveUserIdentifierUseCase> {
  private final Provider<SavedUserRepository> savedUserRepositoryProvider;

  public ObserveUserIdentifierUseCase_Factory(
      Provider<SavedUserRepository> savedUserRepositoryProvider) {
    this.savedUserRepositoryProvider = savedUserRepositoryProvider;
  }

  @Override
  public ObserveUserIdentifierUseCase get() {
    // The saved-user repository is taken from the provider on each call; this factory never stores
    // it.
    return newInstance(savedUserRepositoryProvider.get());
  }

  public static ObserveUserIdentifierUseCase_Factory create(
      Provider<SavedUserRepository> savedUserRepositoryProvider) {
    return new ObserveUserIdentifierUseCase_Factory(savedUserRepositoryProvider);
  }

  public static ObserveUserIdentifierUseCase newInstance(
      SavedUserRepository savedUserRepository) {
    return new ObserveUserIdentifierUseCase(savedUserRepository);
  }
}

/*
 * Builds SaveUserUseCase from a SavedUserRepository and a NormaliseUserUseCase, the same two
 * dependencies GetSavedUserUseCase_Factory takes. Both providers are stored untouched and only
 * queried in get, whose result goes through newInstance.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SavedUserRepository;

import javax.inject.Provider;

public final class SaveUserUseCase_Factory implements Factory<SaveUserUseCase> {
  private final Provider<SavedUserRepository> savedUserRepositoryProvider;

  private final Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider;

  public SaveUserUseCase_Factory(Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider) {
    this.savedUserRepositoryProvider = savedUserRepositoryProvider;
    this.normaliseUserUseCaseProvider = normaliseUserUseCaseProvider;
  }

  @Override
  public SaveUserUseCase get() {
    // The repository comes first and the normaliser second, matching the use case constructor.
    // Each call yields a new use case, and also a new normaliser when NormaliseUserUseCase_Factory
    // is the second provider.
    return newInstance(savedUserRepositoryProvider.get(), normaliseUserUseCaseProvider.get());
  }

  public static SaveUserUseCase_Factory create(
      Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider) {
    return new SaveUserUseCase_Factory(savedUserRepositoryProvider, normaliseUserUseCaseProvider);
  }

  public static SaveUserUseCase newInstance(SavedUserRepository savedUserRepository,
      NormaliseUserUseCase normaliseUserUseCase) {
    return new SaveUserUseCase(savedUserRepository, normaliseUserUseCase);
  }
}

/*
 * Builds GetSavedUserUseCase from a SavedUserRepository and a NormaliseUserUseCase, each reached
 * through a provider that get resolves on every call. SaveUserUseCase_Factory requires the same
 * pair, so the two use cases share a repository only if that provider returns one shared instance.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SavedUserRepository;

import javax.inject.Provider;

public final class GetSavedUserUseCase_Factory implements Factory<GetSavedUserUseCase> {
  private final Provider<SavedUserRepository> savedUserRepositoryProvider;

  /**
   * When this provider is NormaliseUserUseCase_Factory, every get here also creates a new
   * normaliser, because that factory never caches.
   */
  private final Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider;

  public GetSavedUserUseCase_Factory(Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider) {
    this.savedUserRepositoryProvider = savedUserRepositoryProvider;
    this.normaliseUserUseCaseProvider = normaliseUserUseCaseProvider;
  }

  @Override
  public GetSavedUserUseCase get() {
    return newInstance(savedUserRepositoryProvider.get(), normaliseUserUseCaseProvider.get());
  }

  public static GetSavedUserUseCase_Factory create(
      Provider<SavedUserRepository> savedUserRepositoryProvider,
      Provider<NormaliseUserUseCase> normaliseUserUseCaseProvider) {
    return new GetSavedUserUseCase_Factory(savedUserRepositoryProvider, normaliseUserUseCaseProvider);
  }

  public static GetSavedUserUseCase newInstance(SavedUserRepository savedUserRepository,
      NormaliseUserUseCase normaliseUserUseCase) {
    return new GetSavedUserUseCase(savedUserRepository, normaliseUserUseCase);
  }
}

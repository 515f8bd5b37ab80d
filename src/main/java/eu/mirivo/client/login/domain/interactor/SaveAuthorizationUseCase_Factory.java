/*
 * Assembles SaveAuthorizationUseCase from six collaborators, each held as a Dagger Provider: the
 * pending external provider lookup, user saving, the Authenticator, the user event repository, JWT
 * saving and cross-app credential saving. Nothing is resolved when the factory is built. get asks
 * every provider in turn and passes the results to newInstance, which mirrors the use case's
 * constructor. The parameter order is the same in the constructor, create, get and newInstance.
 * Every parameter has a distinct type, so a reordering mistake fails to compile rather than
 * silently swapping two dependencies.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.domain.interactor.SaveUserUseCase;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class SaveAuthorizationUseCase_Factory implements Factory<SaveAuthorizationUseCase> {
  private final Provider<GetPendingExternalProviderUseCase> getPendingExternalProviderUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  /**
   * The SaveJwtTokenUseCase and SaveCrossAppCredentialsUseCase providers can be backed by the
   * factories for those types in this package. In that case a single get here fans out into their
   * get calls and the repositories they need.
   */
  private final Provider<SaveJwtTokenUseCase> saveJwtTokenUseCaseProvider;

  private final Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider;

  public SaveAuthorizationUseCase_Factory(
      Provider<GetPendingExternalProviderUseCase> getPendingExternalProviderUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<SaveJwtTokenUseCase> saveJwtTokenUseCaseProvider,
      Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider) {
    this.getPendingExternalProviderUseCaseProvider = getPendingExternalProviderUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.saveJwtTokenUseCaseProvider = saveJwtTokenUseCaseProvider;
    this.saveCrossAppCredentialsUseCaseProvider = saveCrossAppCredentialsUseCaseProvider;
  }

  @Override
  public SaveAuthorizationUseCase get() {
    // The six providers are asked one after another, left to right. If one of them throws, the
    // later ones are never asked and no use case is built. Each successful call returns a new
    // SaveAuthorizationUseCase.
    return newInstance(getPendingExternalProviderUseCaseProvider.get(), saveUserUseCaseProvider.get(), authenticatorProvider.get(), userEventRepositoryProvider.get(), saveJwtTokenUseCaseProvider.get(), saveCrossAppCredentialsUseCaseProvider.get());
  }

  public static SaveAuthorizationUseCase_Factory create(
      Provider<GetPendingExternalProviderUseCase> getPendingExternalProviderUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<SaveJwtTokenUseCase> saveJwtTokenUseCaseProvider,
      Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider) {
    return new SaveAuthorizationUseCase_Factory(getPendingExternalProviderUseCaseProvider, saveUserUseCaseProvider, authenticatorProvider, userEventRepositoryProvider, saveJwtTokenUseCaseProvider, saveCrossAppCredentialsUseCaseProvider);
  }

  /**
   * This can be called directly with dependencies that are already built, which skips the
   * providers entirely. It adds no checks of its own and passes every argument straight to the
   * constructor in the same order.
   */
  public static SaveAuthorizationUseCase newInstance(
      GetPendingExternalProviderUseCase getPendingExternalProviderUseCase,
      SaveUserUseCase saveUserUseCase, Authenticator authenticator,
      UserEventRepository userEventRepository, SaveJwtTokenUseCase saveJwtTokenUseCase,
      SaveCrossAppCredentialsUseCase saveCrossAppCredentialsUseCase) {
    return new SaveAuthorizationUseCase(getPendingExternalProviderUseCase, saveUserUseCase, authenticator, userEventRepository, saveJwtTokenUseCase, saveCrossAppCredentialsUseCase);
  }
}

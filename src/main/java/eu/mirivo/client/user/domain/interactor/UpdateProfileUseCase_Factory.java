/*
 * Builds UpdateProfileUseCase instances for Dagger's Factory interface from four injected
 * providers: the account repository, SaveUserUseCase, GetSavedUserUseCase and the user event
 * repository. The constructor stores the providers once. get() resolves each provider and hands
 * the results to newInstance, which calls the use case constructor. The static create method only
 * wraps the constructor, and callers that already hold the four dependencies can call newInstance
 * directly to skip the providers.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserAccountRepository;
import eu.mirivo.client.user.data.UserEventRepository;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  public UpdateProfileUseCase_Factory(Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.getSavedUserUseCaseProvider = getSavedUserUseCaseProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // Each call asks every provider for a value in constructor order, so whether the dependencies
    // are shared or fresh depends on how those providers are scoped.
    return newInstance(accountRepositoryProvider.get(), saveUserUseCaseProvider.get(), getSavedUserUseCaseProvider.get(), userEventRepositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<UserAccountRepository> accountRepositoryProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider) {
    return new UpdateProfileUseCase_Factory(accountRepositoryProvider, saveUserUseCaseProvider, getSavedUserUseCaseProvider, userEventRepositoryProvider);
  }

  public static UpdateProfileUseCase newInstance(UserAccountRepository accountRepository,
      SaveUserUseCase suuc, GetSavedUserUseCase gsuuc, UserEventRepository userEventRepository) {
    return new UpdateProfileUseCase(accountRepository, suuc, gsuuc, userEventRepository);
  }
}

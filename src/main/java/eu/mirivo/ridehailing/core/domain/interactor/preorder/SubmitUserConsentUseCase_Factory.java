/*
 * Dagger factory for SubmitUserConsentUseCase: it stores a UserConsentRepository provider and, on
 * each get(), obtains a repository from it and builds a new use case with newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.UserConsentRepository;

import javax.inject.Provider;

public final class SubmitUserConsentUseCase_Factory implements Factory<SubmitUserConsentUseCase> {
  private final Provider<UserConsentRepository> userConsentRepositoryProvider;

  public SubmitUserConsentUseCase_Factory(
      Provider<UserConsentRepository> userConsentRepositoryProvider) {
    this.userConsentRepositoryProvider = userConsentRepositoryProvider;
  }

  @Override
  public SubmitUserConsentUseCase get() {
    return newInstance(userConsentRepositoryProvider.get());
  }

  public static SubmitUserConsentUseCase_Factory create(
      Provider<UserConsentRepository> userConsentRepositoryProvider) {
    return new SubmitUserConsentUseCase_Factory(userConsentRepositoryProvider);
  }

  /**
   * Can be called directly with a repository instance; it does no checks of its own and just
   * forwards the argument to the constructor.
   */
  public static SubmitUserConsentUseCase newInstance(
      UserConsentRepository userConsentRepository) {
    return new SubmitUserConsentUseCase(userConsentRepository);
  }
}

/*
 * Builds GetPhoneChangeConfigUseCase from GetSavedUserUseCase and
 * FetchInitialAppStateSuspendingUseCase. Both are held as providers and resolved only when get()
 * runs, then passed in that order to newInstance. No instance is kept between calls.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase;

import javax.inject.Provider;

public final class GetPhoneChangeConfigUseCase_Factory implements Factory<GetPhoneChangeConfigUseCase> {
  private final Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider;

  /**
   * Resolving this provider also resolves everything FetchInitialAppStateSuspendingUseCase needs,
   * including an ApplyAppStateUseCase and its dependencies.
   */
  private final Provider<FetchInitialAppStateSuspendingUseCase> fetchInitialAppStateSuspendingUseCaseProvider;

  public GetPhoneChangeConfigUseCase_Factory(
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<FetchInitialAppStateSuspendingUseCase> fetchInitialAppStateSuspendingUseCaseProvider) {
    this.getSavedUserUseCaseProvider = getSavedUserUseCaseProvider;
    this.fetchInitialAppStateSuspendingUseCaseProvider = fetchInitialAppStateSuspendingUseCaseProvider;
  }

  @Override
  public GetPhoneChangeConfigUseCase get() {
    // GetSavedUserUseCase is also among the suspending use case's own inputs. This use case and
    // the suspending one get the same instance only if that binding is scoped.
    return newInstance(getSavedUserUseCaseProvider.get(), fetchInitialAppStateSuspendingUseCaseProvider.get());
  }

  public static GetPhoneChangeConfigUseCase_Factory create(
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<FetchInitialAppStateSuspendingUseCase> fetchInitialAppStateSuspendingUseCaseProvider) {
    return new GetPhoneChangeConfigUseCase_Factory(getSavedUserUseCaseProvider, fetchInitialAppStateSuspendingUseCaseProvider);
  }

  public static GetPhoneChangeConfigUseCase newInstance(GetSavedUserUseCase getSavedUserUseCase,
      FetchInitialAppStateSuspendingUseCase fetchInitialAppStateSuspendingUseCase) {
    return new GetPhoneChangeConfigUseCase(getSavedUserUseCase, fetchInitialAppStateSuspendingUseCase);
  }
}

/*
 * Creates ValidateAuthHeaderUseCase instances from a GetSavedUserUseCase and the Authenticator,
 * both supplied by Dagger providers. SaveAuthorizationUseCase_Factory receives the same
 * Authenticator type, so the two use cases share one Authenticator only if that binding is scoped.
 * get resolves both providers when it is called and passes them through newInstance to the
 * constructor.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class ValidateAuthHeaderUseCase_Factory implements Factory<ValidateAuthHeaderUseCase> {
  private final Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ValidateAuthHeaderUseCase_Factory(Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getSavedUserUseCaseProvider = getSavedUserUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ValidateAuthHeaderUseCase get() {
    // The saved-user provider is asked before the Authenticator provider. Each call returns a new
    // ValidateAuthHeaderUseCase.
    return newInstance(getSavedUserUseCaseProvider.get(), authenticatorProvider.get());
  }

  public static ValidateAuthHeaderUseCase_Factory create(
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ValidateAuthHeaderUseCase_Factory(getSavedUserUseCaseProvider, authenticatorProvider);
  }

  public static ValidateAuthHeaderUseCase newInstance(GetSavedUserUseCase getSavedUserUseCase,
      Authenticator authenticator) {
    return new ValidateAuthHeaderUseCase(getSavedUserUseCase, authenticator);
  }
}

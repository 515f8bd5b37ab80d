/*
 * Creates ClearAuthenticationUseCase objects from a ClearJwtTokensUseCase and an Authenticator,
 * both pulled from providers on every get(). The factory keeps no state beyond the two providers
 * and caches nothing, so each call yields a new use case.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class ClearAuthenticationUseCase_Factory implements Factory<ClearAuthenticationUseCase> {
  private final Provider<ClearJwtTokensUseCase> clearJwtTokensUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ClearAuthenticationUseCase_Factory(
      Provider<ClearJwtTokensUseCase> clearJwtTokensUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.clearJwtTokensUseCaseProvider = clearJwtTokensUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ClearAuthenticationUseCase get() {
    // The token-clearing use case is resolved before the authenticator. If the first provider
    // throws, the authenticator is never requested.
    return newInstance(clearJwtTokensUseCaseProvider.get(), authenticatorProvider.get());
  }

  public static ClearAuthenticationUseCase_Factory create(
      Provider<ClearJwtTokensUseCase> clearJwtTokensUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ClearAuthenticationUseCase_Factory(clearJwtTokensUseCaseProvider, authenticatorProvider);
  }

  /**
   * Argument order must match the use case constructor: token clearing first, then authenticator.
   */
  public static ClearAuthenticationUseCase newInstance(ClearJwtTokensUseCase clearJwtTokensUseCase,
      Authenticator authenticator) {
    return new ClearAuthenticationUseCase(clearJwtTokensUseCase, authenticator);
  }
}

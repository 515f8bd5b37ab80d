/*
 * Creates ClearJwtTokensUseCase objects around a JwtTokenRepository from the stored provider.
 * Every get() makes a new use case; whether the repository underneath is shared depends on the
 * provider.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class ClearJwtTokensUseCase_Factory implements Factory<ClearJwtTokensUseCase> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  public ClearJwtTokensUseCase_Factory(Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
  }

  @Override
  public ClearJwtTokensUseCase get() {
    // Pulls the repository at call time, so a provider that returns different instances yields use
    // cases with different repositories.
    return newInstance(jwtTokenRepositoryProvider.get());
  }

  public static ClearJwtTokensUseCase_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    return new ClearJwtTokensUseCase_Factory(jwtTokenRepositoryProvider);
  }

  public static ClearJwtTokensUseCase newInstance(JwtTokenRepository jwtTokenRepository) {
    return new ClearJwtTokensUseCase(jwtTokenRepository);
  }
}

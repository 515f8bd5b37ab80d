/*
 * Creates GetAccessJwtTokenUseCase objects around a JwtTokenRepository from the stored provider.
 * It takes the same repository type as the clear and fetch token factories, and builds a new use
 * case on each get().
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class GetAccessJwtTokenUseCase_Factory implements Factory<GetAccessJwtTokenUseCase> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  public GetAccessJwtTokenUseCase_Factory(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
  }

  @Override
  public GetAccessJwtTokenUseCase get() {
    // The repository is fetched at call time, not when the factory is constructed.
    return newInstance(jwtTokenRepositoryProvider.get());
  }

  public static GetAccessJwtTokenUseCase_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    return new GetAccessJwtTokenUseCase_Factory(jwtTokenRepositoryProvider);
  }

  /**
   * Direct construction for callers holding a repository.
   */
  public static GetAccessJwtTokenUseCase newInstance(JwtTokenRepository jwtTokenRepository) {
    return new GetAccessJwtTokenUseCase(jwtTokenRepository);
  }
}

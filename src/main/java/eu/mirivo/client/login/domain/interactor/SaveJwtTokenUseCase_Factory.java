/*
 * Produces SaveJwtTokenUseCase instances around a single JwtTokenRepository, which is resolved
 * from its provider on each get call rather than once when the factory is made.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class SaveJwtTokenUseCase_Factory implements Factory<SaveJwtTokenUseCase> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  public SaveJwtTokenUseCase_Factory(Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
  }

  @Override
  public SaveJwtTokenUseCase get() {
    return newInstance(jwtTokenRepositoryProvider.get());
  }

  public static SaveJwtTokenUseCase_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider) {
    return new SaveJwtTokenUseCase_Factory(jwtTokenRepositoryProvider);
  }

  /**
   * RotateRefreshTokenUseCase_Factory takes the same JwtTokenRepository type. Whether the two use
   * cases share one repository instance depends on how that binding is scoped.
   */
  public static SaveJwtTokenUseCase newInstance(JwtTokenRepository jwtTokenRepository) {
    return new SaveJwtTokenUseCase(jwtTokenRepository);
  }
}

/*
 * Wires GetAuthHeaderUseCase from an Authenticator, a JwtTokenRepository and a TargetingManager
 * supplied through providers. Nothing is resolved until get, which pulls one value from each
 * provider and passes them to newInstance in the exact order of the use case constructor. create
 * is a static equivalent of the constructor for wiring code.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.util.Authenticator;
import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class GetAuthHeaderUseCase_Factory implements Factory<GetAuthHeaderUseCase> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public GetAuthHeaderUseCase_Factory(Provider<Authenticator> authenticatorProvider,
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public GetAuthHeaderUseCase get() {
    // Runs once per requested instance, so repeated calls yield distinct GetAuthHeaderUseCase
    // objects. The three dependencies are only as shared as their providers make them.
    return newInstance(authenticatorProvider.get(), jwtTokenRepositoryProvider.get(), targetingManagerProvider.get());
  }

  public static GetAuthHeaderUseCase_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new GetAuthHeaderUseCase_Factory(authenticatorProvider, jwtTokenRepositoryProvider, targetingManagerProvider);
  }

  public static GetAuthHeaderUseCase newInstance(Authenticator authenticator,
      JwtTokenRepository jwtTokenRepository, TargetingManager targetingManager) {
    return new GetAuthHeaderUseCase(authenticator, jwtTokenRepository, targetingManager);
  }
}

/*
 * Supplies RotateRefreshTokenUseCase instances built from a JwtTokenRepository and an
 * AnalyticsManager taken from Dagger providers. get resolves both providers and hands the results
 * to newInstance, the only place the constructor is called. If the use case's constructor changes,
 * newInstance, get and create must change with it.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class RotateRefreshTokenUseCase_Factory implements Factory<RotateRefreshTokenUseCase> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RotateRefreshTokenUseCase_Factory(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RotateRefreshTokenUseCase get() {
    // Java evaluates arguments left to right, so the token repository provider is asked before the
    // analytics provider on every call.
    return newInstance(jwtTokenRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static RotateRefreshTokenUseCase_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RotateRefreshTokenUseCase_Factory(jwtTokenRepositoryProvider, analyticsManagerProvider);
  }

  public static RotateRefreshTokenUseCase newInstance(JwtTokenRepository jwtTokenRepository,
      AnalyticsManager analyticsManager) {
    return new RotateRefreshTokenUseCase(jwtTokenRepository, analyticsManager);
  }
}

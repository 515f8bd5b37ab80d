/*
 * Creates FetchJwtTokensUseCase objects from a JwtTokenRepository, a TargetingManager and an
 * AnalyticsManager. All three providers are read inside get(), so each call builds a new use case
 * from their current values. The factory itself keeps only the providers and never caches a
 * result.
 */
package eu.mirivo.client.login.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.user.util.JwtTokenRepository;

import javax.inject.Provider;

public final class FetchJwtTokensUseCase_Factory implements Factory<FetchJwtTokensUseCase> {
  private final Provider<JwtTokenRepository> jwtTokenRepositoryProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FetchJwtTokensUseCase_Factory(Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FetchJwtTokensUseCase get() {
    // Providers are resolved in constructor order: token repository, targeting, then analytics. A
    // failure in an earlier one stops the later ones from being asked.
    return newInstance(jwtTokenRepositoryProvider.get(), targetingManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; the three providers must be passed in the same order as the use
   * case's dependencies.
   */
  public static FetchJwtTokensUseCase_Factory create(
      Provider<JwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FetchJwtTokensUseCase_Factory(jwtTokenRepositoryProvider, targetingManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers entirely.
   */
  public static FetchJwtTokensUseCase newInstance(JwtTokenRepository jwtTokenRepository,
      TargetingManager targetingManager, AnalyticsManager analyticsManager) {
    return new FetchJwtTokensUseCase(jwtTokenRepository, targetingManager, analyticsManager);
  }
}

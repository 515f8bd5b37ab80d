/*
 * Creates VerificationIntegrityTokenProvider objects from an AnalyticsManager and an
 * IntegrityTokenRepository. The two providers are stored when the factory is created and only
 * queried inside get(). get() resolves the analytics manager first and the token repository
 * second, then passes both to newInstance().
 */
package eu.mirivo.verification.core.domain.repository;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;

import javax.inject.Provider;

public final class VerificationIntegrityTokenProvider_Factory implements Factory<VerificationIntegrityTokenProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

  public VerificationIntegrityTokenProvider_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.integrityTokenRepositoryProvider = integrityTokenRepositoryProvider;
  }

  @Override
  public VerificationIntegrityTokenProvider get() {
    return newInstance(analyticsManagerProvider.get(), integrityTokenRepositoryProvider.get());
  }

  public static VerificationIntegrityTokenProvider_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider) {
    return new VerificationIntegrityTokenProvider_Factory(analyticsManagerProvider, integrityTokenRepositoryProvider);
  }

  public static VerificationIntegrityTokenProvider newInstance(AnalyticsManager analyticsManager,
      IntegrityTokenRepository integrityTokenRepository) {
    // Calling newInstance() directly builds the token provider from objects already at hand,
    // without the providers. Each call, like each get(), returns a distinct instance.
    return new VerificationIntegrityTokenProvider(analyticsManager, integrityTokenRepository);
  }
}

/*
 * Provides the VerificationIntegrityTokenProvider by pulling an IntegrityTokenRepository and an
 * AnalyticsManager from its providers and passing both to the module companion's
 * verificationIntegrityTokenProvider method. The flow matches the other factories in this package:
 * providers are stored at construction, resolved on each get(), and the result is null-checked.
 * Nothing is cached, so every get() call invokes the module method again.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_VerificationIntegrityTokenProviderFactory implements Factory<VerificationIntegrityTokenProvider> {
  private final Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerificationFlowBuilder_Module_Companion_VerificationIntegrityTokenProviderFactory(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.integrityTokenRepositoryProvider = integrityTokenRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationIntegrityTokenProvider get() {
    // The repository is resolved before the analytics manager; an exception from either provider
    // stops construction before the module method runs.
    return verificationIntegrityTokenProvider(integrityTokenRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_VerificationIntegrityTokenProviderFactory create(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationFlowBuilder_Module_Companion_VerificationIntegrityTokenProviderFactory(integrityTokenRepositoryProvider, analyticsManagerProvider);
  }

  public static VerificationIntegrityTokenProvider verificationIntegrityTokenProvider(
      IntegrityTokenRepository integrityTokenRepository, AnalyticsManager analyticsManager) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.verificationIntegrityTokenProvider(integrityTokenRepository, analyticsManager));
  }
}

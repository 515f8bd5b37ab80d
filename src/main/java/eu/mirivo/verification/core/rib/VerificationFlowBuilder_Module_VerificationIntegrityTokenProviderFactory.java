/*
 * Supplies a VerificationIntegrityTokenProvider by taking an IntegrityTokenRepository and an
 * AnalyticsManager from their providers and passing both to
 * VerificationFlowBuilder.Module.verificationIntegrityTokenProvider. The constructor and create()
 * only store the two providers, so nothing is resolved until get() runs. Each get() resolves both
 * dependencies again and calls the module method again, so this class does not decide whether the
 * result is shared.
 */
package eu.mirivo.verification.core.rib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_VerificationIntegrityTokenProviderFactory implements Factory<VerificationIntegrityTokenProvider> {
  private final Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerificationFlowBuilder_Module_VerificationIntegrityTokenProviderFactory(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.integrityTokenRepositoryProvider = integrityTokenRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationIntegrityTokenProvider get() {
    // The repository is resolved before the analytics manager because that is the module method's
    // parameter order; if either provider throws, the module method is never called.
    return verificationIntegrityTokenProvider(integrityTokenRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static VerificationFlowBuilder_Module_VerificationIntegrityTokenProviderFactory create(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationFlowBuilder_Module_VerificationIntegrityTokenProviderFactory(integrityTokenRepositoryProvider, analyticsManagerProvider);
  }

  public static VerificationIntegrityTokenProvider verificationIntegrityTokenProvider(
      IntegrityTokenRepository integrityTokenRepository, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches the code being injected.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.verificationIntegrityTokenProvider(integrityTokenRepository, analyticsManager));
  }
}

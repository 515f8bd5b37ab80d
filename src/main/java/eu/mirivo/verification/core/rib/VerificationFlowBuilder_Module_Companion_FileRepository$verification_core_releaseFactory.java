/*
 * Builds the VerificationFileRepository by resolving a Context, a VerificationNetworkRepository
 * and an AnalyticsManager from three providers and passing them, in that order, to the module
 * companion's fileRepository$verification_core_release method. The providers are fixed at
 * construction and only read inside get(), so no dependency is created until a repository is
 * requested. Each get() call resolves all three providers again and keeps nothing between calls.
 */
package eu.mirivo.verification.core.rib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_Companion_FileRepository$verification_core_releaseFactory implements Factory<VerificationFileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<VerificationNetworkRepository> networkRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerificationFlowBuilder_Module_Companion_FileRepository$verification_core_releaseFactory(
      Provider<Context> contextProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationFileRepository get() {
    // Java evaluates the arguments left to right, so the Context provider is queried first; if any
    // provider throws, the module method never runs.
    return fileRepository$verification_core_release(contextProvider.get(), networkRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static VerificationFlowBuilder_Module_Companion_FileRepository$verification_core_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationFlowBuilder_Module_Companion_FileRepository$verification_core_releaseFactory(contextProvider, networkRepositoryProvider, analyticsManagerProvider);
  }

  public static VerificationFileRepository fileRepository$verification_core_release(Context context,
      VerificationNetworkRepository networkRepository, AnalyticsManager analyticsManager) {
    // A caller that already holds the three objects can use this static form and skip the
    // providers; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.Companion.fileRepository$verification_core_release(context, networkRepository, analyticsManager));
  }
}

/*
 * Builds the VerificationFileRepository from a Context, a VerificationNetworkRepository and an
 * AnalyticsManager, calling
 * VerificationFlowBuilder.Module.fileRepository$verification_core_release directly. The three
 * providers are captured at construction and not touched until get(). Each get() resolves all of
 * them again and forwards them in a fixed order to the module method. No repository is kept here,
 * so whether consumers share one depends on scoping outside this class.
 */
package eu.mirivo.verification.core.rib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class VerificationFlowBuilder_Module_FileRepository$verification_core_releaseFactory implements Factory<VerificationFileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<VerificationNetworkRepository> networkRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerificationFlowBuilder_Module_FileRepository$verification_core_releaseFactory(
      Provider<Context> contextProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerificationFileRepository get() {
    // Arguments are evaluated left to right: Context, then network repository, then analytics
    // manager. If any provider throws, the module method is never called.
    return fileRepository$verification_core_release(contextProvider.get(), networkRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static VerificationFlowBuilder_Module_FileRepository$verification_core_releaseFactory create(
      Provider<Context> contextProvider,
      Provider<VerificationNetworkRepository> networkRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerificationFlowBuilder_Module_FileRepository$verification_core_releaseFactory(contextProvider, networkRepositoryProvider, analyticsManagerProvider);
  }

  public static VerificationFileRepository fileRepository$verification_core_release(Context context,
      VerificationNetworkRepository networkRepository, AnalyticsManager analyticsManager) {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(VerificationFlowBuilder.Module.fileRepository$verification_core_release(context, networkRepository, analyticsManager));
  }
}

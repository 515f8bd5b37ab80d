package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.repository.VerificationIntegrityTokenProvider;
import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;

import javax.inject.Provider;

/**
 * Creates SubmitMultiFormRequestUseCase objects for Dagger from six dependencies: the verification
 * network repository, an integrity token provider, a photo provider, the verification flow
 * handler, a DispatchersBundle and the AnalyticsManager. The constructor and create store only the
 * six providers. get resolves them together and passes them to newInstance, which invokes the use
 * case constructor with them in one fixed order. Nothing is cached, so every get returns a newly
 * constructed use case.
 */
public final class SubmitMultiFormRequestUseCase_Factory implements Factory<SubmitMultiFormRequestUseCase> {
  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  /**
   * Yields a VerificationIntegrityTokenProvider object rather than a token value; this factory
   * never calls into it and only forwards it to the use case.
   */
  private final Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider;

  /**
   * This is a Provider of VerificationPhotoProvider. In newInstance the same name, photoProvider,
   * refers to the resolved VerificationPhotoProvider itself, so the two same-named values sit at
   * different levels.
   */
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are only recorded here; resolving them is left to get, so constructing the factory
   * has no side effects on any dependency.
   */
  public SubmitMultiFormRequestUseCase_Factory(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.requestIntegrityTokenProvider = requestIntegrityTokenProvider;
    this.photoProvider = photoProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SubmitMultiFormRequestUseCase get() {
    // All six providers are queried on each call, left to right as Java evaluates arguments. The
    // sequence must match newInstance's parameter list: network repository, token provider, photo
    // provider, flow handler, dispatchers, analytics.
    return newInstance(
        verificationNetworkRepositoryProvider.get(),
        requestIntegrityTokenProvider.get(),
        photoProvider.get(),
        handleVerificationFlowUseCaseProvider.get(),
        dispatchersBundleProvider.get(),
        analyticsManagerProvider.get());
  }

  public static SubmitMultiFormRequestUseCase_Factory create(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationIntegrityTokenProvider> requestIntegrityTokenProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SubmitMultiFormRequestUseCase_Factory(
        verificationNetworkRepositoryProvider,
        requestIntegrityTokenProvider,
        photoProvider,
        handleVerificationFlowUseCaseProvider,
        dispatchersBundleProvider,
        analyticsManagerProvider);
  }

  /**
   * requestIntegrityToken receives the VerificationIntegrityTokenProvider object, not a token.
   * Code that already holds all six dependencies can call this method directly and skip the
   * providers.
   */
  public static SubmitMultiFormRequestUseCase newInstance(
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationIntegrityTokenProvider requestIntegrityToken,
      VerificationPhotoProvider photoProvider,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase,
      DispatchersBundle dispatchersBundle,
      AnalyticsManager analyticsManager) {
    return new SubmitMultiFormRequestUseCase(
        verificationNetworkRepository,
        requestIntegrityToken,
        photoProvider,
        handleVerificationFlowUseCase,
        dispatchersBundle,
        analyticsManager);
  }
}

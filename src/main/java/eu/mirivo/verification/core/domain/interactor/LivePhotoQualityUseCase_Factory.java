/*
 * Builds LivePhotoQualityUseCase objects for Dagger's dependency graph from five dependencies: an
 * image quality evaluator, a face quality evaluator, the verification flow repository, a
 * dispatcher bundle and a photo quality evaluation orchestrator. The graph hands the five
 * Providers to the constructor or to create. Every call to get pulls one value from each Provider
 * and passes them through newInstance to the use case constructor. Beyond the five Providers the
 * factory keeps no state, so it never holds or reuses a use case instance itself.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestrator;

import javax.inject.Provider;

public final class LivePhotoQualityUseCase_Factory implements Factory<LivePhotoQualityUseCase> {
  private final Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider;

  private final Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider;

  public LivePhotoQualityUseCase_Factory(
      Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider,
      Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider) {
    this.imageQualityEvaluatorProvider = imageQualityEvaluatorProvider;
    this.faceQualityEvaluatorProvider = faceQualityEvaluatorProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.photoQualityEvaluationOrchestratorProvider = photoQualityEvaluationOrchestratorProvider;
  }

  @Override
  public LivePhotoQualityUseCase get() {
    // Each call builds a new use case, reading the Providers in constructor parameter order.
    // Whether the dependencies passed in are shared or fresh depends on how each Provider is
    // bound, not on this factory.
    return newInstance(imageQualityEvaluatorProvider.get(), faceQualityEvaluatorProvider.get(), verificationFlowRepositoryProvider.get(), dispatchersBundleProvider.get(), photoQualityEvaluationOrchestratorProvider.get());
  }

  public static LivePhotoQualityUseCase_Factory create(
      Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider,
      Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider) {
    return new LivePhotoQualityUseCase_Factory(imageQualityEvaluatorProvider, faceQualityEvaluatorProvider, verificationFlowRepositoryProvider, dispatchersBundleProvider, photoQualityEvaluationOrchestratorProvider);
  }

  /**
   * Static construction path that takes already resolved dependencies, so code outside the
   * Provider graph can build the use case with the same argument order that get uses.
   */
  public static LivePhotoQualityUseCase newInstance(ImageQualityEvaluator imageQualityEvaluator,
      FaceQualityEvaluator faceQualityEvaluator,
      VerificationFlowRepository verificationFlowRepository, DispatchersBundle dispatchersBundle,
      PhotoQualityEvaluationOrchestrator photoQualityEvaluationOrchestrator) {
    return new LivePhotoQualityUseCase(imageQualityEvaluator, faceQualityEvaluator, verificationFlowRepository, dispatchersBundle, photoQualityEvaluationOrchestrator);
  }
}

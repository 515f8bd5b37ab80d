/*
 * Dagger Factory for CheckPhotoQualityUseCase that holds one provider per constructor dependency
 * and resolves all nine each time an instance is requested. create wraps the providers, get pulls
 * a value from each and passes them to newInstance, and newInstance calls the constructor, so all
 * three must keep the same parameter order. The nine dependency types are all distinct, so a
 * mismatch between newInstance and the constructor fails to compile rather than silently swapping
 * arguments. Nothing is cached here: each get yields a new use case, and whether its dependencies
 * are shared depends on the providers given to create.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.mapper.ImageEvaluationResultAnalyticsMapper;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;
import eu.mirivo.verification.core.domain.utils.photoquality.FaceQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.ImageQualityEvaluator;
import eu.mirivo.verification.core.domain.utils.photoquality.PhotoQualityEvaluationOrchestrator;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;

import javax.inject.Provider;

public final class CheckPhotoQualityUseCase_Factory implements Factory<CheckPhotoQualityUseCase> {
  private final Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider;

  private final Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  /**
   * Named photoProvider rather than after its type, but it still holds a Provider: calling get on
   * it yields the VerificationPhotoProvider itself.
   */
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider;

  private final Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider;

  public CheckPhotoQualityUseCase_Factory(
      Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider,
      Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider,
      Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider) {
    this.imageQualityEvaluatorProvider = imageQualityEvaluatorProvider;
    this.faceQualityEvaluatorProvider = faceQualityEvaluatorProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.photoProvider = photoProvider;
    this.decodeBitmapUseCaseProvider = decodeBitmapUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.imageEvaluationResultAnalyticsMapperProvider = imageEvaluationResultAnalyticsMapperProvider;
    this.photoQualityEvaluationOrchestratorProvider = photoQualityEvaluationOrchestratorProvider;
  }

  @Override
  public CheckPhotoQualityUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order;
    // a provider that throws stops construction before the later ones are called.
    return newInstance(imageQualityEvaluatorProvider.get(), faceQualityEvaluatorProvider.get(), verificationFlowRepositoryProvider.get(), photoProvider.get(), decodeBitmapUseCaseProvider.get(), analyticsManagerProvider.get(), dispatchersBundleProvider.get(), imageEvaluationResultAnalyticsMapperProvider.get(), photoQualityEvaluationOrchestratorProvider.get());
  }

  public static CheckPhotoQualityUseCase_Factory create(
      Provider<ImageQualityEvaluator> imageQualityEvaluatorProvider,
      Provider<FaceQualityEvaluator> faceQualityEvaluatorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider,
      Provider<PhotoQualityEvaluationOrchestrator> photoQualityEvaluationOrchestratorProvider) {
    // Only stores the providers without calling any of them, so no dependency is built until get
    // runs.
    return new CheckPhotoQualityUseCase_Factory(imageQualityEvaluatorProvider, faceQualityEvaluatorProvider, verificationFlowRepositoryProvider, photoProvider, decodeBitmapUseCaseProvider, analyticsManagerProvider, dispatchersBundleProvider, imageEvaluationResultAnalyticsMapperProvider, photoQualityEvaluationOrchestratorProvider);
  }

  /**
   * Takes ready instances, so a use case can be built without any providers.
   */
  public static CheckPhotoQualityUseCase newInstance(ImageQualityEvaluator imageQualityEvaluator,
      FaceQualityEvaluator faceQualityEvaluator,
      VerificationFlowRepository verificationFlowRepository,
      VerificationPhotoProvider photoProvider, DecodeBitmapUseCase decodeBitmapUseCase,
      AnalyticsManager analyticsManager, DispatchersBundle dispatchersBundle,
      ImageEvaluationResultAnalyticsMapper imageEvaluationResultAnalyticsMapper,
      PhotoQualityEvaluationOrchestrator photoQualityEvaluationOrchestrator) {
    return new CheckPhotoQualityUseCase(imageQualityEvaluator, faceQualityEvaluator, verificationFlowRepository, photoProvider, decodeBitmapUseCase, analyticsManager, dispatchersBundle, imageEvaluationResultAnalyticsMapper, photoQualityEvaluationOrchestrator);
  }
}

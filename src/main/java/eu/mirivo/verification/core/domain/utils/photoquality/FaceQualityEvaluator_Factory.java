/*
 * Builds FaceQualityEvaluator objects from five injected parts: the face, coverage, position and
 * eyes-closed evaluators plus the face provider orchestrator. The constructor stores one provider
 * per part. Each get asks every provider for a value and passes all five to newInstance. Unlike
 * the dependency-free factories in this package, create returns a new factory on every call,
 * because each factory carries its own set of providers.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceQualityEvaluator_Factory implements Factory<FaceQualityEvaluator> {
  /**
   * Providers are kept instead of resolved values, so every get fetches its dependencies again,
   * and whether those are new or shared objects depends on how each provider is bound.
   */
  private final Provider<FaceEvaluator> faceEvaluatorProvider;

  private final Provider<FaceCoverageEvaluator> faceCoverageEvaluatorProvider;

  private final Provider<FacePositionEvaluator> facePositionEvaluatorProvider;

  private final Provider<EyesClosedEvaluator> eyesClosedEvaluatorProvider;

  private final Provider<VerificationFaceProviderOrchestrator> verificationFaceProviderOrchestratorProvider;

  public FaceQualityEvaluator_Factory(Provider<FaceEvaluator> faceEvaluatorProvider,
      Provider<FaceCoverageEvaluator> faceCoverageEvaluatorProvider,
      Provider<FacePositionEvaluator> facePositionEvaluatorProvider,
      Provider<EyesClosedEvaluator> eyesClosedEvaluatorProvider,
      Provider<VerificationFaceProviderOrchestrator> verificationFaceProviderOrchestratorProvider) {
    this.faceEvaluatorProvider = faceEvaluatorProvider;
    this.faceCoverageEvaluatorProvider = faceCoverageEvaluatorProvider;
    this.facePositionEvaluatorProvider = facePositionEvaluatorProvider;
    this.eyesClosedEvaluatorProvider = eyesClosedEvaluatorProvider;
    this.verificationFaceProviderOrchestratorProvider = verificationFaceProviderOrchestratorProvider;
  }

  @Override
  public FaceQualityEvaluator get() {
    // Values are pulled in the constructor's parameter order, and if any provider throws, no
    // evaluator is built and the exception reaches the caller of get.
    return newInstance(faceEvaluatorProvider.get(), faceCoverageEvaluatorProvider.get(), facePositionEvaluatorProvider.get(), eyesClosedEvaluatorProvider.get(), verificationFaceProviderOrchestratorProvider.get());
  }

  public static FaceQualityEvaluator_Factory create(
      Provider<FaceEvaluator> faceEvaluatorProvider,
      Provider<FaceCoverageEvaluator> faceCoverageEvaluatorProvider,
      Provider<FacePositionEvaluator> facePositionEvaluatorProvider,
      Provider<EyesClosedEvaluator> eyesClosedEvaluatorProvider,
      Provider<VerificationFaceProviderOrchestrator> verificationFaceProviderOrchestratorProvider) {
    // No caching happens here, so calling create twice with the same providers yields two separate
    // factories.
    return new FaceQualityEvaluator_Factory(faceEvaluatorProvider, faceCoverageEvaluatorProvider, facePositionEvaluatorProvider, eyesClosedEvaluatorProvider, verificationFaceProviderOrchestratorProvider);
  }

  public static FaceQualityEvaluator newInstance(FaceEvaluator faceEvaluator,
      FaceCoverageEvaluator faceCoverageEvaluator, FacePositionEvaluator facePositionEvaluator,
      EyesClosedEvaluator eyesClosedEvaluator,
      VerificationFaceProviderOrchestrator verificationFaceProviderOrchestrator) {
    // Takes already resolved parts and skips the providers entirely, and get routes through here
    // so both paths construct the evaluator identically.
    return new FaceQualityEvaluator(faceEvaluator, faceCoverageEvaluator, facePositionEvaluator, eyesClosedEvaluator, verificationFaceProviderOrchestrator);
  }
}

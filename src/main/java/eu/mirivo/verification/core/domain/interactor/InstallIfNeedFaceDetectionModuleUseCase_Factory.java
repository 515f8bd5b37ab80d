/*
 * Builds InstallIfNeedFaceDetectionModuleUseCase objects from two providers, a
 * DynamicFeatureRepository and an AnalyticsManager, both from client packages outside the
 * verification domain. create() or the constructor stores them, get() resolves the feature
 * repository first and the analytics manager second, and newInstance() constructs the use case.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.dynamic.DynamicFeatureRepository;

import javax.inject.Provider;

public final class InstallIfNeedFaceDetectionModuleUseCase_Factory implements Factory<InstallIfNeedFaceDetectionModuleUseCase> {
  private final Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InstallIfNeedFaceDetectionModuleUseCase_Factory(
      Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.dynamicFeatureRepositoryProvider = dynamicFeatureRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InstallIfNeedFaceDetectionModuleUseCase get() {
    return newInstance(dynamicFeatureRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static InstallIfNeedFaceDetectionModuleUseCase_Factory create(
      Provider<DynamicFeatureRepository> dynamicFeatureRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InstallIfNeedFaceDetectionModuleUseCase_Factory(dynamicFeatureRepositoryProvider, analyticsManagerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly. It does no provider lookup
   * and returns a new object on every call.
   */
  public static InstallIfNeedFaceDetectionModuleUseCase newInstance(
      DynamicFeatureRepository dynamicFeatureRepository, AnalyticsManager analyticsManager) {
    return new InstallIfNeedFaceDetectionModuleUseCase(dynamicFeatureRepository, analyticsManager);
  }
}

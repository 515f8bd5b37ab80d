/*
 * Builds VerificationStepCameraLayoutMapper from three collaborators: an action analytics mapper,
 * a shape fill type mapper and an image quality mapper. The factory stores their providers at
 * construction and resolves all three together each time get() runs, then passes them to
 * newInstance() in constructor order.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStepCameraLayoutMapper_Factory implements Factory<VerificationStepCameraLayoutMapper> {
  private final Provider<VerificationActionAnalyticsMapper> analyticsMapperProvider;

  private final Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider;

  private final Provider<ImageQualityMapper> imageQualityMapperProvider;

  /**
   * Stores the providers without resolving them, so building the factory does not build any
   * mapper.
   */
  public VerificationStepCameraLayoutMapper_Factory(
      Provider<VerificationActionAnalyticsMapper> analyticsMapperProvider,
      Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider,
      Provider<ImageQualityMapper> imageQualityMapperProvider) {
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.shapeFillTypeMapperProvider = shapeFillTypeMapperProvider;
    this.imageQualityMapperProvider = imageQualityMapperProvider;
  }

  /**
   * Each call asks all three providers again and returns a new camera layout mapper; whether its
   * collaborators are shared depends on what the providers return.
   */
  @Override
  public VerificationStepCameraLayoutMapper get() {
    return newInstance(analyticsMapperProvider.get(), shapeFillTypeMapperProvider.get(), imageQualityMapperProvider.get());
  }

  public static VerificationStepCameraLayoutMapper_Factory create(
      Provider<VerificationActionAnalyticsMapper> analyticsMapperProvider,
      Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider,
      Provider<ImageQualityMapper> imageQualityMapperProvider) {
    return new VerificationStepCameraLayoutMapper_Factory(analyticsMapperProvider, shapeFillTypeMapperProvider, imageQualityMapperProvider);
  }

  /**
   * Direct construction path; get() feeds it values in this same order.
   */
  public static VerificationStepCameraLayoutMapper newInstance(
      VerificationActionAnalyticsMapper analyticsMapper,
      VerificationLayoutShapeFillTypeMapper shapeFillTypeMapper,
      ImageQualityMapper imageQualityMapper) {
    return new VerificationStepCameraLayoutMapper(analyticsMapper, shapeFillTypeMapper, imageQualityMapper);
  }
}

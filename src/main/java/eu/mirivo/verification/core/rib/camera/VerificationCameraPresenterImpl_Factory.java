/*
 * Creates VerificationCameraPresenterImpl by constructor injection. get() resolves the camera view
 * and four mappers from their providers, then passes them to newInstance, which calls the
 * constructor directly. Unlike the module factories, there is no null check, because the result
 * comes from new and cannot be null. Each get() builds a fresh presenter, so sharing one instance
 * relies on how the component wraps this factory.
 */
package eu.mirivo.verification.core.rib.camera;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;
import eu.mirivo.verification.core.ui.mapper.FormToolbarHomeModeMapper;
import eu.mirivo.verification.core.ui.mapper.LiveQualityFeedbackResultMapper;
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper;

import javax.inject.Provider;

public final class VerificationCameraPresenterImpl_Factory implements Factory<VerificationCameraPresenterImpl> {
  /**
   * The same view type the router and PreviewView factories take, so the presenter and router can
   * receive one view if the graph scopes it that way.
   */
  private final Provider<VerificationCameraView> viewProvider;

  private final Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider;

  private final Provider<ImageUiMapper> imageUiMapperProvider;

  private final Provider<LiveQualityFeedbackResultMapper> liveQualityFeedbackResultMapperProvider;

  private final Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider;

  public VerificationCameraPresenterImpl_Factory(Provider<VerificationCameraView> viewProvider,
      Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider,
      Provider<ImageUiMapper> imageUiMapperProvider,
      Provider<LiveQualityFeedbackResultMapper> liveQualityFeedbackResultMapperProvider,
      Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider) {
    this.viewProvider = viewProvider;
    this.formToolbarHomeModeMapperProvider = formToolbarHomeModeMapperProvider;
    this.imageUiMapperProvider = imageUiMapperProvider;
    this.liveQualityFeedbackResultMapperProvider = liveQualityFeedbackResultMapperProvider;
    this.rightNavigationButtonMapperProvider = rightNavigationButtonMapperProvider;
  }

  @Override
  public VerificationCameraPresenterImpl get() {
    // Providers are asked left to right: view, toolbar home-mode mapper, image mapper,
    // quality-feedback mapper, navigation-button mapper. If one throws, no presenter is created
    // and the remaining mappers are never requested.
    return newInstance(viewProvider.get(), formToolbarHomeModeMapperProvider.get(), imageUiMapperProvider.get(), liveQualityFeedbackResultMapperProvider.get(), rightNavigationButtonMapperProvider.get());
  }

  /**
   * Static creator that captures the five providers without resolving any of them, so dependencies
   * are looked up only when get() runs.
   */
  public static VerificationCameraPresenterImpl_Factory create(
      Provider<VerificationCameraView> viewProvider,
      Provider<FormToolbarHomeModeMapper> formToolbarHomeModeMapperProvider,
      Provider<ImageUiMapper> imageUiMapperProvider,
      Provider<LiveQualityFeedbackResultMapper> liveQualityFeedbackResultMapperProvider,
      Provider<RightNavigationButtonMapper> rightNavigationButtonMapperProvider) {
    return new VerificationCameraPresenterImpl_Factory(viewProvider, formToolbarHomeModeMapperProvider, imageUiMapperProvider, liveQualityFeedbackResultMapperProvider, rightNavigationButtonMapperProvider);
  }

  /**
   * Static, so a caller that already holds the five dependencies can build the presenter without
   * first creating a factory.
   */
  public static VerificationCameraPresenterImpl newInstance(VerificationCameraView view,
      FormToolbarHomeModeMapper formToolbarHomeModeMapper, ImageUiMapper imageUiMapper,
      LiveQualityFeedbackResultMapper liveQualityFeedbackResultMapper,
      RightNavigationButtonMapper rightNavigationButtonMapper) {
    // Arguments are positional and follow the constructor's order, so changing the presenter's
    // constructor parameters requires changing this call and the provider fields to match.
    return new VerificationCameraPresenterImpl(view, formToolbarHomeModeMapper, imageUiMapper, liveQualityFeedbackResultMapper, rightNavigationButtonMapper);
  }
}

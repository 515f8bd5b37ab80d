/*
 * Creates VerificationStepMapper objects for Dagger by combining eight collaborators held as
 * providers. These include the form-layout mapper built by
 * VerificationStepFormLayoutMapper_Factory and the navigation-button mapper built by
 * VerificationStepNavigationButtonMapper_Factory. VerificationUploadFileResponseMapper_Factory in
 * turn takes this mapper as a dependency, so this factory sits in the middle of that chain. The
 * providers are only resolved inside get(), one call each per mapper built.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

/**
 * The factory holds no state beyond its eight final providers, so one factory can be asked for
 * mappers any number of times.
 */
public final class VerificationStepMapper_Factory implements Factory<VerificationStepMapper> {
  private final Provider<VerificationStepTitleMapper> titleMapperProvider;

  private final Provider<VerificationStepFormLayoutMapper> formLayoutMapperProvider;

  private final Provider<VerificationStepCameraLayoutMapper> cameraLayoutMapperProvider;

  private final Provider<VerificationStepBackNavigationMapper> backNavigationMapperProvider;

  private final Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider;

  private final Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider;

  /**
   * Unlike the other fields, this wraps a ResourcesProvider from the client utilities package
   * rather than a mapper from this package. Its get() therefore yields the ResourcesProvider
   * itself.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<VerificationStepNavigationButtonMapper> navigationButtonMapperProvider;

  /**
   * The parameter order here must line up with create and newInstance. All three pass the same
   * eight values positionally, and types alone would catch only some mistakes.
   */
  public VerificationStepMapper_Factory(
      Provider<VerificationStepTitleMapper> titleMapperProvider,
      Provider<VerificationStepFormLayoutMapper> formLayoutMapperProvider,
      Provider<VerificationStepCameraLayoutMapper> cameraLayoutMapperProvider,
      Provider<VerificationStepBackNavigationMapper> backNavigationMapperProvider,
      Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VerificationStepNavigationButtonMapper> navigationButtonMapperProvider) {
    this.titleMapperProvider = titleMapperProvider;
    this.formLayoutMapperProvider = formLayoutMapperProvider;
    this.cameraLayoutMapperProvider = cameraLayoutMapperProvider;
    this.backNavigationMapperProvider = backNavigationMapperProvider;
    this.stepAnalyticsMapperProvider = stepAnalyticsMapperProvider;
    this.actionAnalyticsMapperProvider = actionAnalyticsMapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationButtonMapperProvider = navigationButtonMapperProvider;
  }

  @Override
  public VerificationStepMapper get() {
    // The providers are queried left to right in constructor order, one get() each. If any
    // provider throws, no mapper is created and the exception propagates out of this call.
    return newInstance(titleMapperProvider.get(), formLayoutMapperProvider.get(), cameraLayoutMapperProvider.get(), backNavigationMapperProvider.get(), stepAnalyticsMapperProvider.get(), actionAnalyticsMapperProvider.get(), resourcesProvider.get(), navigationButtonMapperProvider.get());
  }

  public static VerificationStepMapper_Factory create(
      Provider<VerificationStepTitleMapper> titleMapperProvider,
      Provider<VerificationStepFormLayoutMapper> formLayoutMapperProvider,
      Provider<VerificationStepCameraLayoutMapper> cameraLayoutMapperProvider,
      Provider<VerificationStepBackNavigationMapper> backNavigationMapperProvider,
      Provider<VerificationStepAnalyticsMapper> stepAnalyticsMapperProvider,
      Provider<VerificationActionAnalyticsMapper> actionAnalyticsMapperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<VerificationStepNavigationButtonMapper> navigationButtonMapperProvider) {
    // Each call returns a new factory wrapping the same provider references. No copies are made,
    // and nothing is cached at class level.
    return new VerificationStepMapper_Factory(titleMapperProvider, formLayoutMapperProvider, cameraLayoutMapperProvider, backNavigationMapperProvider, stepAnalyticsMapperProvider, actionAnalyticsMapperProvider, resourcesProvider, navigationButtonMapperProvider);
  }

  public static VerificationStepMapper newInstance(VerificationStepTitleMapper titleMapper,
      VerificationStepFormLayoutMapper formLayoutMapper,
      VerificationStepCameraLayoutMapper cameraLayoutMapper,
      VerificationStepBackNavigationMapper backNavigationMapper,
      VerificationStepAnalyticsMapper stepAnalyticsMapper,
      VerificationActionAnalyticsMapper actionAnalyticsMapper, ResourcesProvider resourcesProvider,
      VerificationStepNavigationButtonMapper navigationButtonMapper) {
    // The mapper is always a fresh instance, even when the providers hand back shared
    // collaborators.
    return new VerificationStepMapper(titleMapper, formLayoutMapper, cameraLayoutMapper, backNavigationMapper, stepAnalyticsMapper, actionAnalyticsMapper, resourcesProvider, navigationButtonMapper);
  }
}

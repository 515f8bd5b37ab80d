/*
 * Builds GetAppStateUseCase objects from four providers held as fields. get() resolves the app
 * state repository, the external payment methods use case, the startup available apps use case and
 * the feature provider delegate, in that order, at the moment of the call, then hands them to
 * newInstance. No result is cached, so each get() makes a new use case. Whether the four
 * dependencies are shared across use cases depends on how their providers are scoped.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.AppStateRepository;
import eu.mirivo.client.kitsinfo.GetFeatureProviderDelegate;
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase;

import javax.inject.Provider;

public final class GetAppStateUseCase_Factory implements Factory<GetAppStateUseCase> {
  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider;

  private final Provider<GetStartupAvailableAppsUseCase> getStartupAvailableAppsUseCaseProvider;

  private final Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider;

  public GetAppStateUseCase_Factory(Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider,
      Provider<GetStartupAvailableAppsUseCase> getStartupAvailableAppsUseCaseProvider,
      Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider) {
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.getExternalPaymentMethodsUseCaseProvider = getExternalPaymentMethodsUseCaseProvider;
    this.getStartupAvailableAppsUseCaseProvider = getStartupAvailableAppsUseCaseProvider;
    this.getFeatureProviderDelegateProvider = getFeatureProviderDelegateProvider;
  }

  @Override
  public GetAppStateUseCase get() {
    // Lookups happen here and not in the constructor, so the factory can exist before its
    // dependencies do. If the startup apps provider is GetStartupAvailableAppsUseCase_Factory,
    // each call here also makes a new one of those.
    return newInstance(appStateRepositoryProvider.get(), getExternalPaymentMethodsUseCaseProvider.get(), getStartupAvailableAppsUseCaseProvider.get(), getFeatureProviderDelegateProvider.get());
  }

  public static GetAppStateUseCase_Factory create(
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider,
      Provider<GetStartupAvailableAppsUseCase> getStartupAvailableAppsUseCaseProvider,
      Provider<GetFeatureProviderDelegate> getFeatureProviderDelegateProvider) {
    return new GetAppStateUseCase_Factory(appStateRepositoryProvider, getExternalPaymentMethodsUseCaseProvider, getStartupAvailableAppsUseCaseProvider, getFeatureProviderDelegateProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies; it skips the providers
   * entirely.
   */
  public static GetAppStateUseCase newInstance(AppStateRepository appStateRepository,
      GetExternalPaymentMethodsUseCase getExternalPaymentMethodsUseCase,
      GetStartupAvailableAppsUseCase getStartupAvailableAppsUseCase,
      GetFeatureProviderDelegate getFeatureProviderDelegate) {
    return new GetAppStateUseCase(appStateRepository, getExternalPaymentMethodsUseCase, getStartupAvailableAppsUseCase, getFeatureProviderDelegate);
  }
}

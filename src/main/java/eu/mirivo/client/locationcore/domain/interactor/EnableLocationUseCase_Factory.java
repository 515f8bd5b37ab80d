/*
 * Assembles an EnableLocationUseCase from five collaborators: the location-services status check,
 * the permission request, the in-app enable helper, the intent router and Rx schedulers. The
 * factory stores one Provider per collaborator and pulls from all five on every get(), passing the
 * results to newInstance() in constructor order. create() only wraps the given providers in a new
 * factory. newInstance() builds the use case directly from ready objects, without providers.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class EnableLocationUseCase_Factory implements Factory<EnableLocationUseCase> {
  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  private final Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider;

  private final Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider;

  private final Provider<IntentRouter> intentRouterProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Providers are stored without null checks, so a missing one surfaces only when get() calls it.
   */
  public EnableLocationUseCase_Factory(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider,
      Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider,
      Provider<IntentRouter> intentRouterProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
    this.requestLocationPermissionUseCaseProvider = requestLocationPermissionUseCaseProvider;
    this.enableLocationInAppHelperProvider = enableLocationInAppHelperProvider;
    this.intentRouterProvider = intentRouterProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public EnableLocationUseCase get() {
    // Each get() resolves all five providers again, so the use case is new every time, while the
    // collaborators are new or shared depending on how their own bindings are scoped.
    return newInstance(getLocationServicesStatusUseCaseProvider.get(),
        requestLocationPermissionUseCaseProvider.get(), enableLocationInAppHelperProvider.get(),
        intentRouterProvider.get(), rxSchedulersProvider.get());
  }

  public static EnableLocationUseCase_Factory create(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<RequestLocationPermissionUseCase> requestLocationPermissionUseCaseProvider,
      Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider,
      Provider<IntentRouter> intentRouterProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new EnableLocationUseCase_Factory(getLocationServicesStatusUseCaseProvider, requestLocationPermissionUseCaseProvider, enableLocationInAppHelperProvider, intentRouterProvider, rxSchedulersProvider);
  }

  /**
   * Argument order here matches the EnableLocationUseCase constructor. Because all five types
   * differ, a swapped argument would fail compilation rather than wire the wrong object silently.
   */
  public static EnableLocationUseCase newInstance(
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase,
      RequestLocationPermissionUseCase requestLocationPermissionUseCase,
      EnableLocationInAppHelper enableLocationInAppHelper, IntentRouter intentRouter,
      RxSchedulers rxSchedulers) {
    return new EnableLocationUseCase(getLocationServicesStatusUseCase, requestLocationPermissionUseCase, enableLocationInAppHelper, intentRouter, rxSchedulers);
  }
}

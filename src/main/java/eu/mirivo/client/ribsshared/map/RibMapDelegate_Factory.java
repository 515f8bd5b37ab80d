/*
 * Supplies RibMapDelegate instances from thirteen injected providers. They cover map state,
 * location lookup and enabling, permissions, coroutine dispatchers, activity events, overlays,
 * marker drawing, JSON parsing and targeting. The constructor and create() only store the
 * providers, and nothing is resolved until get() asks each provider for its value and hands all of
 * them to newInstance. newInstance forwards them by position to the RibMapDelegate constructor, so
 * the parameter order in the constructor, create(), get() and newInstance must stay aligned. Each
 * get() call constructs a new delegate, and this class keeps no delegate of its own.
 */
package eu.mirivo.client.ribsshared.map;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.commondeps.ui.MainScreenDelegate;
import eu.mirivo.client.commondeps.ui.MapOverlayController;
import eu.mirivo.client.commondeps.utils.MapStateProvider;
import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.locationcore.domain.interactor.EnableLocationUseCase;
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationWithLastLocationUseCase;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

/**
 * Implementing Factory lets the Dagger graph treat this object as a Provider<RibMapDelegate> and
 * call get() whenever a delegate is needed.
 */
public final class RibMapDelegate_Factory implements Factory<RibMapDelegate> {
  private final Provider<MapStateProvider> mapStateProvider;

  /**
   * Holds the source of the FetchLocationWithLastLocationUseCase value, which newInstance passes
   * as the second constructor argument.
   */
  private final Provider<FetchLocationWithLastLocationUseCase> fetchLocationUpdatesUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MainScreenDelegate> mainScreenDelegateProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<MapOverlayController> mapOverlayControllerProvider;

  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<EnableLocationUseCase> enableLocationUseCaseProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * The marker drawer delegate has its own factory in this package, and that factory needs only a
   * Context.
   */
  private final Provider<RibMarkerDrawerDelegate> markerDrawerDelegateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory creates no
   * dependencies. None is checked for null here, so a null provider fails only later, inside
   * get().
   */
  public RibMapDelegate_Factory(
      Provider<MapStateProvider> mapStateProvider,
      Provider<FetchLocationWithLastLocationUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<Context> contextProvider,
      Provider<MainScreenDelegate> mainScreenDelegateProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<MapOverlayController> mapOverlayControllerProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<EnableLocationUseCase> enableLocationUseCaseProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RibMarkerDrawerDelegate> markerDrawerDelegateProvider,
      Provider<Gson> gsonProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.mapStateProvider = mapStateProvider;
    this.fetchLocationUpdatesUseCaseProvider = fetchLocationUpdatesUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.contextProvider = contextProvider;
    this.mainScreenDelegateProvider = mainScreenDelegateProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.mapOverlayControllerProvider = mapOverlayControllerProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.enableLocationUseCaseProvider = enableLocationUseCaseProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.markerDrawerDelegateProvider = markerDrawerDelegateProvider;
    this.gsonProvider = gsonProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public RibMapDelegate get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // once each per call. Whether a provider returns a shared object or a new one is up to that
    // provider.
    return newInstance(mapStateProvider.get(), fetchLocationUpdatesUseCaseProvider.get(), dispatchersBundleProvider.get(), contextProvider.get(), mainScreenDelegateProvider.get(), coActivityEventsProvider.get(), mapOverlayControllerProvider.get(), locationPermissionProvider.get(), enableLocationUseCaseProvider.get(), permissionHelperProvider.get(), markerDrawerDelegateProvider.get(), gsonProvider.get(), targetingManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order. It returns
   * a new factory each time, unlike the parameterless factories in this package, which reuse a
   * single instance.
   */
  public static RibMapDelegate_Factory create(
      Provider<MapStateProvider> mapStateProvider,
      Provider<FetchLocationWithLastLocationUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<Context> contextProvider,
      Provider<MainScreenDelegate> mainScreenDelegateProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<MapOverlayController> mapOverlayControllerProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<EnableLocationUseCase> enableLocationUseCaseProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RibMarkerDrawerDelegate> markerDrawerDelegateProvider,
      Provider<Gson> gsonProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new RibMapDelegate_Factory(mapStateProvider, fetchLocationUpdatesUseCaseProvider, dispatchersBundleProvider, contextProvider, mainScreenDelegateProvider, coActivityEventsProvider, mapOverlayControllerProvider, locationPermissionProvider, enableLocationUseCaseProvider, permissionHelperProvider, markerDrawerDelegateProvider, gsonProvider, targetingManagerProvider);
  }

  /**
   * Builds a delegate directly from values that are already resolved, bypassing the providers.
   * get() relies on it, and callers that already hold the objects can use it too.
   */
  public static RibMapDelegate newInstance(MapStateProvider mapStateProvider,
      FetchLocationWithLastLocationUseCase fetchLocationUpdatesUseCase,
      DispatchersBundle dispatchersBundle, Context context, MainScreenDelegate mainScreenDelegate,
      CoActivityEvents coActivityEvents, MapOverlayController mapOverlayController,
      LocationPermissionProvider locationPermissionProvider,
      EnableLocationUseCase enableLocationUseCase, PermissionHelper permissionHelper,
      RibMarkerDrawerDelegate markerDrawerDelegate, Gson gson, TargetingManager targetingManager) {
    return new RibMapDelegate(mapStateProvider, fetchLocationUpdatesUseCase, dispatchersBundle, context, mainScreenDelegate, coActivityEvents, mapOverlayController, locationPermissionProvider, enableLocationUseCase, permissionHelper, markerDrawerDelegate, gson, targetingManager);
  }
}

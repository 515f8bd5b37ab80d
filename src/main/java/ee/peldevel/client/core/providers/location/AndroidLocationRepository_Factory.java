/*
 * Assembles AndroidLocationRepository objects for Dagger from nine providers: Android context,
 * location permission, stored GPS locations, coordinate normalizing, location settings, coroutine
 * dispatchers, a reserve location source, a FakeLocationProvider and a GPS location adapter.
 * create stores the providers, get resolves all nine at once and passes them to newInstance, and
 * newInstance calls the repository constructor. The FakeLocationProvider comes from the same
 * package, where its own factory wires it from user settings and a targeting manager.
 */
package ee.peldevel.client.core.providers.location;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.data.location.LocationSettings;
import eu.mirivo.client.locationcore.data.location.ReserveLocationProvider;
import eu.mirivo.client.locationcore.data.storage.GpsLocationStorage;
import eu.mirivo.client.locationcore.util.GpsLocationAdapter;
import eu.mirivo.client.locationcore.util.LatLngNormalizer;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class AndroidLocationRepository_Factory implements Factory<AndroidLocationRepository> {
  private final Provider<Context> contextProvider;

  /**
   * This field, like reserveLocationProvider and fakeLocationProvider, is a Provider wrapping a
   * type whose name itself ends in Provider. Calling get on it returns that dependency object, not
   * a location.
   */
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<GpsLocationStorage> gpsLocationStorageProvider;

  private final Provider<LatLngNormalizer> normalizerProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<ReserveLocationProvider> reserveLocationProvider;

  /**
   * Resolved like the other dependencies; the type belongs to this package.
   */
  private final Provider<FakeLocationProvider> fakeLocationProvider;

  private final Provider<GpsLocationAdapter> gpsLocationAdapterProvider;

  public AndroidLocationRepository_Factory(Provider<Context> contextProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<GpsLocationStorage> gpsLocationStorageProvider,
      Provider<LatLngNormalizer> normalizerProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ReserveLocationProvider> reserveLocationProvider,
      Provider<FakeLocationProvider> fakeLocationProvider,
      Provider<GpsLocationAdapter> gpsLocationAdapterProvider) {
    this.contextProvider = contextProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.gpsLocationStorageProvider = gpsLocationStorageProvider;
    this.normalizerProvider = normalizerProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.reserveLocationProvider = reserveLocationProvider;
    this.fakeLocationProvider = fakeLocationProvider;
    this.gpsLocationAdapterProvider = gpsLocationAdapterProvider;
  }

  @Override
  public AndroidLocationRepository get() {
    // Each of the nine providers is read once per call, in constructor parameter order. Because
    // the types are all distinct, a misordered argument is a compile error rather than a silent
    // miswiring, and a new repository is returned every time.
    return newInstance(contextProvider.get(), locationPermissionProvider.get(), gpsLocationStorageProvider.get(), normalizerProvider.get(), locationSettingsProvider.get(), dispatchersBundleProvider.get(), reserveLocationProvider.get(), fakeLocationProvider.get(), gpsLocationAdapterProvider.get());
  }

  /**
   * Stores the providers without resolving them, so no dependency is built and no Android context
   * is fetched at this point.
   */
  public static AndroidLocationRepository_Factory create(Provider<Context> contextProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<GpsLocationStorage> gpsLocationStorageProvider,
      Provider<LatLngNormalizer> normalizerProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<ReserveLocationProvider> reserveLocationProvider,
      Provider<FakeLocationProvider> fakeLocationProvider,
      Provider<GpsLocationAdapter> gpsLocationAdapterProvider) {
    return new AndroidLocationRepository_Factory(contextProvider, locationPermissionProvider, gpsLocationStorageProvider, normalizerProvider, locationSettingsProvider, dispatchersBundleProvider, reserveLocationProvider, fakeLocationProvider, gpsLocationAdapterProvider);
  }

  /**
   * Builds the repository straight from nine ready objects, skipping the providers entirely.
   */
  public static AndroidLocationRepository newInstance(Context context,
      LocationPermissionProvider locationPermissionProvider,
      GpsLocationStorage gpsLocationStorage, LatLngNormalizer normalizer,
      LocationSettings locationSettings, DispatchersBundle dispatchersBundle,
      ReserveLocationProvider reserveLocationProvider, FakeLocationProvider fakeLocationProvider,
      GpsLocationAdapter gpsLocationAdapter) {
    return new AndroidLocationRepository(context, locationPermissionProvider, gpsLocationStorage, normalizer, locationSettings, dispatchersBundle, reserveLocationProvider, fakeLocationProvider, gpsLocationAdapter);
  }
}

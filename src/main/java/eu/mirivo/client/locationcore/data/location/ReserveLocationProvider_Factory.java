/*
 * Builds ReserveLocationProvider objects from a Context and a LocationSettings. The factory keeps
 * two providers and resolves them only when get() is called, so each call yields a new
 * ReserveLocationProvider built from whatever the providers return at that moment.
 */
package eu.mirivo.client.locationcore.data.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveLocationProvider_Factory implements Factory<ReserveLocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  public ReserveLocationProvider_Factory(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    this.contextProvider = contextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
  }

  @Override
  public ReserveLocationProvider get() {
    // Context is fetched before LocationSettings, since Java evaluates arguments left to right. A
    // null provider field fails here with NullPointerException, not in the constructor, which
    // stores the providers unchecked.
    return newInstance(contextProvider.get(), locationSettingsProvider.get());
  }

  public static ReserveLocationProvider_Factory create(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider) {
    return new ReserveLocationProvider_Factory(contextProvider, locationSettingsProvider);
  }

  public static ReserveLocationProvider newInstance(Context context,
      LocationSettings locationSettings) {
    return new ReserveLocationProvider(context, locationSettings);
  }
}

/*
 * Supplies LocationFallbackProvider objects for Dagger from a single Android Context provider. get
 * resolves the context on every call and hands it to newInstance, which calls the constructor, so
 * each get yields a new fallback provider.
 */
package ee.peldevel.client.core.providers.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFallbackProvider_Factory implements Factory<LocationFallbackProvider> {
  private final Provider<Context> contextProvider;

  public LocationFallbackProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationFallbackProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LocationFallbackProvider_Factory create(Provider<Context> contextProvider) {
    return new LocationFallbackProvider_Factory(contextProvider);
  }

  public static LocationFallbackProvider newInstance(Context context) {
    return new LocationFallbackProvider(context);
  }
}

/*
 * Hands out GeoResponseMapper objects for Dagger; having no dependencies, it needs no providers,
 * and get() builds a new mapper on each call.
 */
package ee.peldevel.client.core.services.location.search.geo;

import dagger.internal.Factory;

public final class GeoResponseMapper_Factory implements Factory<GeoResponseMapper> {
  @Override
  public GeoResponseMapper get() {
    return newInstance();
  }

  public static GeoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoResponseMapper newInstance() {
    return new GeoResponseMapper();
  }

  /**
   * Lazily creates the single factory returned by create() on first access.
   */
  private static final class InstanceHolder {
    private static final GeoResponseMapper_Factory INSTANCE = new GeoResponseMapper_Factory();
  }
}

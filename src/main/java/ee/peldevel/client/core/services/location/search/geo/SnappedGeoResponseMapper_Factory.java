/*
 * Supplies SnappedGeoResponseMapper objects for Dagger with no dependencies, so get() just calls
 * newInstance and returns a new mapper each time.
 */
package ee.peldevel.client.core.services.location.search.geo;

import dagger.internal.Factory;

public final class SnappedGeoResponseMapper_Factory implements Factory<SnappedGeoResponseMapper> {
  @Override
  public SnappedGeoResponseMapper get() {
    return newInstance();
  }

  public static SnappedGeoResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnappedGeoResponseMapper newInstance() {
    return new SnappedGeoResponseMapper();
  }

  /**
   * Holds the one factory that create() returns, built when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final SnappedGeoResponseMapper_Factory INSTANCE = new SnappedGeoResponseMapper_Factory();
  }
}

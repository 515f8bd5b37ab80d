/*
 * Supplies GpsLocationAdapter to Dagger with no dependencies. create returns a single shared
 * factory from a holder class initialised on first use, and each get builds a new adapter through
 * newInstance.
 */
package eu.mirivo.client.locationcore.util;

import dagger.internal.Factory;

/**
 *
 * Factory class for {@link GpsLocationAdapter} instantiation.
 *
 */
public final class GpsLocationAdapter_Factory implements Factory<GpsLocationAdapter> {
  @Override
  public GpsLocationAdapter get() {
    return newInstance();
  }

  public static GpsLocationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GpsLocationAdapter newInstance() {
    return new GpsLocationAdapter();
  }

  private static final class InstanceHolder {
    private static final GpsLocationAdapter_Factory INSTANCE = new GpsLocationAdapter_Factory();
  }
}

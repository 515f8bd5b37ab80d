/*
 * Supplies LocationSettings objects through Dagger's Factory interface. One shared factory
 * instance is reused, while every get() or newInstance() call constructs a fresh LocationSettings.
 */
package eu.mirivo.client.locationcore.data.location;

import dagger.internal.Factory;

public final class LocationSettings_Factory implements Factory<LocationSettings> {
  @Override
  public LocationSettings get() {
    return newInstance();
  }

  public static LocationSettings_Factory create() {
    // create() never allocates; it always returns the holder's single instance.
    return InstanceHolder.INSTANCE;
  }

  public static LocationSettings newInstance() {
    return new LocationSettings();
  }

  private static final class InstanceHolder {
    private static final LocationSettings_Factory INSTANCE = new LocationSettings_Factory();
  }
}

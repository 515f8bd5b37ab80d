/*
 * Supplies CarsharingSliderButtonStyleUiMapper objects, which need no dependencies, through one
 * shared factory instance.
 */
package eu.mirivo.client.carsharing.ui.mapper.button;

import dagger.internal.Factory;

public final class CarsharingSliderButtonStyleUiMapper_Factory implements Factory<CarsharingSliderButtonStyleUiMapper> {
  @Override
  public CarsharingSliderButtonStyleUiMapper get() {
    return newInstance();
  }

  public static CarsharingSliderButtonStyleUiMapper_Factory create() {
    // Returns the singleton factory; each get on it still yields a new slider style mapper.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingSliderButtonStyleUiMapper newInstance() {
    return new CarsharingSliderButtonStyleUiMapper();
  }

  private static final class InstanceHolder {
    private static final CarsharingSliderButtonStyleUiMapper_Factory INSTANCE = new CarsharingSliderButtonStyleUiMapper_Factory();
  }
}

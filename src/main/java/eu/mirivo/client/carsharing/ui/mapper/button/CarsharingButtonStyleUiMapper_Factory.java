/*
 * Supplies CarsharingButtonStyleUiMapper objects, which have no dependencies, through a single
 * shared factory.
 */
package eu.mirivo.client.carsharing.ui.mapper.button;

import dagger.internal.Factory;

public final class CarsharingButtonStyleUiMapper_Factory implements Factory<CarsharingButtonStyleUiMapper> {
  @Override
  public CarsharingButtonStyleUiMapper get() {
    return newInstance();
  }

  public static CarsharingButtonStyleUiMapper_Factory create() {
    // Always returns the same factory, since it holds no state that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingButtonStyleUiMapper newInstance() {
    return new CarsharingButtonStyleUiMapper();
  }

  private static final class InstanceHolder {
    private static final CarsharingButtonStyleUiMapper_Factory INSTANCE = new CarsharingButtonStyleUiMapper_Factory();
  }
}

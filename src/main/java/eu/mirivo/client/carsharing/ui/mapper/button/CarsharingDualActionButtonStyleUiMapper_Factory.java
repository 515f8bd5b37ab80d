/*
 * Supplies CarsharingDualActionButtonStyleUiMapper objects, which need no dependencies, through
 * one shared factory instance.
 */
package eu.mirivo.client.carsharing.ui.mapper.button;

import dagger.internal.Factory;

public final class CarsharingDualActionButtonStyleUiMapper_Factory implements Factory<CarsharingDualActionButtonStyleUiMapper> {
  @Override
  public CarsharingDualActionButtonStyleUiMapper get() {
    return newInstance();
  }

  public static CarsharingDualActionButtonStyleUiMapper_Factory create() {
    // Gives back the lazily created singleton factory rather than a new one, since the factory
    // keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingDualActionButtonStyleUiMapper newInstance() {
    return new CarsharingDualActionButtonStyleUiMapper();
  }

  private static final class InstanceHolder {
    private static final CarsharingDualActionButtonStyleUiMapper_Factory INSTANCE = new CarsharingDualActionButtonStyleUiMapper_Factory();
  }
}

/*
 * Supplies CarsharingPaymentMethodUiMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

public final class CarsharingPaymentMethodUiMapper_Factory implements Factory<CarsharingPaymentMethodUiMapper> {
  @Override
  public CarsharingPaymentMethodUiMapper get() {
    return newInstance();
  }

  public static CarsharingPaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingPaymentMethodUiMapper newInstance() {
    return new CarsharingPaymentMethodUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised by the JVM on first access to INSTANCE, giving a lazy,
     * thread-safe single factory without locking.
     */
    private static final CarsharingPaymentMethodUiMapper_Factory INSTANCE = new CarsharingPaymentMethodUiMapper_Factory();
  }
}

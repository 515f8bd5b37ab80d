/*
 * Provides CarsharingPaymentMethodMapper, which needs no dependencies. The factory has no fields,
 * so one shared object from create() is enough, and get() constructs a new mapper per call.
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingPaymentMethodMapper_Factory implements Factory<CarsharingPaymentMethodMapper> {
  @Override
  public CarsharingPaymentMethodMapper get() {
    return newInstance();
  }

  public static CarsharingPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingPaymentMethodMapper newInstance() {
    return new CarsharingPaymentMethodMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily the first time create() touches InstanceHolder.
     */
    private static final CarsharingPaymentMethodMapper_Factory INSTANCE = new CarsharingPaymentMethodMapper_Factory();
  }
}

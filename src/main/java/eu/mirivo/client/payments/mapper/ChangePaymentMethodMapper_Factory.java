/*
 * Provides ChangePaymentMethodMapper objects for Dagger. The mapper takes no arguments, so
 * create() shares one stateless factory.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class ChangePaymentMethodMapper_Factory implements Factory<ChangePaymentMethodMapper> {
  @Override
  public ChangePaymentMethodMapper get() {
    // Delegates to newInstance, so each call yields a distinct mapper.
    return newInstance();
  }

  public static ChangePaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePaymentMethodMapper newInstance() {
    return new ChangePaymentMethodMapper();
  }

  private static final class InstanceHolder {
    private static final ChangePaymentMethodMapper_Factory INSTANCE = new ChangePaymentMethodMapper_Factory();
  }
}

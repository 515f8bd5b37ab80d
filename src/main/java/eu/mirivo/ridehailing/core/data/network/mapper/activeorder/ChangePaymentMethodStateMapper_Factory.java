/*
 * Serves ChangePaymentMethodStateMapper objects, which need no dependencies, from one factory
 * shared by all callers.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

public final class ChangePaymentMethodStateMapper_Factory implements Factory<ChangePaymentMethodStateMapper> {
  @Override
  public ChangePaymentMethodStateMapper get() {
    return newInstance();
  }

  public static ChangePaymentMethodStateMapper_Factory create() {
    // Returns the holder's instance; the JVM initializes InstanceHolder, and so creates it, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static ChangePaymentMethodStateMapper newInstance() {
    return new ChangePaymentMethodStateMapper();
  }

  private static final class InstanceHolder {
    private static final ChangePaymentMethodStateMapper_Factory INSTANCE = new ChangePaymentMethodStateMapper_Factory();
  }
}

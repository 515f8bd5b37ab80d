/*
 * Provides NoOpSelectPaymentMethodHelper, which takes no constructor arguments. create() always
 * returns the same factory object, but each get() yields a new helper.
 */
package eu.mirivo.client.payments.domain.helper;

import dagger.internal.Factory;

public final class NoOpSelectPaymentMethodHelper_Factory implements Factory<NoOpSelectPaymentMethodHelper> {
  @Override
  public NoOpSelectPaymentMethodHelper get() {
    return newInstance();
  }

  public static NoOpSelectPaymentMethodHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpSelectPaymentMethodHelper newInstance() {
    return new NoOpSelectPaymentMethodHelper();
  }

  /**
   * JVM class loading sets INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final NoOpSelectPaymentMethodHelper_Factory INSTANCE = new NoOpSelectPaymentMethodHelper_Factory();
  }
}

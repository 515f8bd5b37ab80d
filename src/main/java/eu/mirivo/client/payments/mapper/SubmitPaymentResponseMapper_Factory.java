/*
 * Supplies SubmitPaymentResponseMapper to Dagger. Each get() goes through newInstance(), so every
 * request yields a new mapper that needs no arguments.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class SubmitPaymentResponseMapper_Factory implements Factory<SubmitPaymentResponseMapper> {
  @Override
  public SubmitPaymentResponseMapper get() {
    return newInstance();
  }

  public static SubmitPaymentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitPaymentResponseMapper newInstance() {
    return new SubmitPaymentResponseMapper();
  }

  /**
   * The shared factory is built lazily, once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final SubmitPaymentResponseMapper_Factory INSTANCE = new SubmitPaymentResponseMapper_Factory();
  }
}

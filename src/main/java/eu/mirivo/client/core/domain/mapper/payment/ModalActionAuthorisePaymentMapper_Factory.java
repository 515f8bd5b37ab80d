/*
 * Dagger factory for ModalActionAuthorisePaymentMapper; it has no providers, so create hands out
 * one lazily built factory.
 */
package eu.mirivo.client.core.domain.mapper.payment;

import dagger.internal.Factory;

public final class ModalActionAuthorisePaymentMapper_Factory implements Factory<ModalActionAuthorisePaymentMapper> {
  @Override
  public ModalActionAuthorisePaymentMapper get() {
    return newInstance();
  }

  public static ModalActionAuthorisePaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModalActionAuthorisePaymentMapper newInstance() {
    return new ModalActionAuthorisePaymentMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised only when InstanceHolder is first loaded, which happens inside create, so merely
     * loading the outer class builds nothing.
     */
    private static final ModalActionAuthorisePaymentMapper_Factory INSTANCE = new ModalActionAuthorisePaymentMapper_Factory();
  }
}

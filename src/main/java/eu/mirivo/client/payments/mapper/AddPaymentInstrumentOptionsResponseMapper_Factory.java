/*
 * Supplies AddPaymentInstrumentOptionsResponseMapper objects for Dagger. The mapper has no
 * dependencies, so one shared factory serves all callers, and each get() constructs a new mapper.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class AddPaymentInstrumentOptionsResponseMapper_Factory implements Factory<AddPaymentInstrumentOptionsResponseMapper> {
  @Override
  public AddPaymentInstrumentOptionsResponseMapper get() {
    return newInstance();
  }

  public static AddPaymentInstrumentOptionsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPaymentInstrumentOptionsResponseMapper newInstance() {
    return new AddPaymentInstrumentOptionsResponseMapper();
  }

  /**
   * This class is loaded only when create() first reads INSTANCE, so the JVM builds the shared
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final AddPaymentInstrumentOptionsResponseMapper_Factory INSTANCE = new AddPaymentInstrumentOptionsResponseMapper_Factory();
  }
}

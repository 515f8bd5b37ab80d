/*
 * Dagger factory for AddPaymentInstrumentResponseMapper, which needs no dependencies. create()
 * hands out one shared factory, while get() and newInstance() build a new mapper on each call.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class AddPaymentInstrumentResponseMapper_Factory implements Factory<AddPaymentInstrumentResponseMapper> {
  @Override
  public AddPaymentInstrumentResponseMapper get() {
    return newInstance();
  }

  public static AddPaymentInstrumentResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPaymentInstrumentResponseMapper newInstance() {
    return new AddPaymentInstrumentResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization runs on first access, so this single instance is created lazily and
     * thread-safely.
     */
    private static final AddPaymentInstrumentResponseMapper_Factory INSTANCE = new AddPaymentInstrumentResponseMapper_Factory();
  }
}

/*
 * Dagger factory for LegacyPaymentTypeIdMapper, which needs no dependencies. create() returns one
 * shared factory, and get() returns a new mapper each time.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class LegacyPaymentTypeIdMapper_Factory implements Factory<LegacyPaymentTypeIdMapper> {
  @Override
  public LegacyPaymentTypeIdMapper get() {
    return newInstance();
  }

  public static LegacyPaymentTypeIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyPaymentTypeIdMapper newInstance() {
    return new LegacyPaymentTypeIdMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily the first time the holder class is accessed.
     */
    private static final LegacyPaymentTypeIdMapper_Factory INSTANCE = new LegacyPaymentTypeIdMapper_Factory();
  }
}

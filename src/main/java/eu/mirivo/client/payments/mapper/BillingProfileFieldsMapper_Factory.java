/*
 * Builds BillingProfileFieldsMapper objects for Dagger with no dependencies. Every get() delegates
 * to newInstance and so returns a new mapper.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

public final class BillingProfileFieldsMapper_Factory implements Factory<BillingProfileFieldsMapper> {
  @Override
  public BillingProfileFieldsMapper get() {
    return newInstance();
  }

  public static BillingProfileFieldsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingProfileFieldsMapper newInstance() {
    return new BillingProfileFieldsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access through the holder class, then reused by every create() call.
     */
    private static final BillingProfileFieldsMapper_Factory INSTANCE = new BillingProfileFieldsMapper_Factory();
  }
}

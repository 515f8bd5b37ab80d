/*
 * Builds BillingProfilesMapper objects for Dagger, each wrapping a BillingProfileFieldsMapper
 * obtained from the stored provider. That fields mapper is a dependency-free type with its own
 * factory in this package.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProfilesMapper_Factory implements Factory<BillingProfilesMapper> {
  private final Provider<BillingProfileFieldsMapper> fieldsMapperProvider;

  public BillingProfilesMapper_Factory(Provider<BillingProfileFieldsMapper> fieldsMapperProvider) {
    this.fieldsMapperProvider = fieldsMapperProvider;
  }

  @Override
  public BillingProfilesMapper get() {
    // Every call resolves the fields mapper again and returns a new BillingProfilesMapper, and
    // nothing is cached between calls.
    return newInstance(fieldsMapperProvider.get());
  }

  public static BillingProfilesMapper_Factory create(
      Provider<BillingProfileFieldsMapper> fieldsMapperProvider) {
    return new BillingProfilesMapper_Factory(fieldsMapperProvider);
  }

  public static BillingProfilesMapper newInstance(BillingProfileFieldsMapper fieldsMapper) {
    return new BillingProfilesMapper(fieldsMapper);
  }
}

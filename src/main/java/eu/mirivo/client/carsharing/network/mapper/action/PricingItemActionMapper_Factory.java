/*
 * Wraps a single BackendActionMapper provider to produce PricingItemActionMapper objects. The
 * dependency is fetched on each get() call, not when the factory is created.
 */
package eu.mirivo.client.carsharing.network.mapper.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingItemActionMapper_Factory implements Factory<PricingItemActionMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public PricingItemActionMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public PricingItemActionMapper get() {
    // Each call builds a new PricingItemActionMapper around whatever BackendActionMapper the
    // provider returns at that moment.
    return newInstance(backendActionMapperProvider.get());
  }

  public static PricingItemActionMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new PricingItemActionMapper_Factory(backendActionMapperProvider);
  }

  public static PricingItemActionMapper newInstance(BackendActionMapper backendActionMapper) {
    return new PricingItemActionMapper(backendActionMapper);
  }
}

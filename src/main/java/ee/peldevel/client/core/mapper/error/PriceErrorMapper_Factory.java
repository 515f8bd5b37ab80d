/*
 * Supplies PriceErrorMapper objects to Dagger, giving each one the ResourcesProvider fetched from
 * the held Provider. create wraps a provider, and get() resolves it and builds through
 * newInstance. newInstance serves callers that already hold a ResourcesProvider.
 */
package ee.peldevel.client.core.mapper.error;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class PriceErrorMapper_Factory implements Factory<PriceErrorMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public PriceErrorMapper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PriceErrorMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static PriceErrorMapper_Factory create(Provider<ResourcesProvider> resourcesProvider) {
    return new PriceErrorMapper_Factory(resourcesProvider);
  }

  public static PriceErrorMapper newInstance(ResourcesProvider resourcesProvider) {
    return new PriceErrorMapper(resourcesProvider);
  }
}

/*
 * Builds RightNavigationButtonMapper instances for Dagger from a ResourcesProvider supplied
 * through a Provider.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class RightNavigationButtonMapper_Factory implements Factory<RightNavigationButtonMapper> {
  /**
   * Holds a Provider of ResourcesProvider rather than the resources object itself, so resolution
   * waits until get().
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public RightNavigationButtonMapper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RightNavigationButtonMapper get() {
    // Each call resolves the ResourcesProvider and constructs a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static RightNavigationButtonMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new RightNavigationButtonMapper_Factory(resourcesProvider);
  }

  public static RightNavigationButtonMapper newInstance(ResourcesProvider resourcesProvider) {
    return new RightNavigationButtonMapper(resourcesProvider);
  }
}

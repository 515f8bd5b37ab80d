/*
 * Supplies SecondaryButtonUiMapper objects to Dagger, each built from the ResourcesProvider the
 * held provider returns when get is called.
 */
package eu.mirivo.client.carsharing.ui.mapper.button;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;

import javax.inject.Provider;

public final class SecondaryButtonUiMapper_Factory implements Factory<SecondaryButtonUiMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public SecondaryButtonUiMapper_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SecondaryButtonUiMapper get() {
    // The injected ResourcesProvider is read per call, so a new secondary button mapper is made
    // each time while the resources object may be shared.
    return newInstance(resourcesProvider.get());
  }

  public static SecondaryButtonUiMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new SecondaryButtonUiMapper_Factory(resourcesProvider);
  }

  public static SecondaryButtonUiMapper newInstance(ResourcesProvider resourcesProvider) {
    return new SecondaryButtonUiMapper(resourcesProvider);
  }
}

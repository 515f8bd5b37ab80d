/*
 * Produces CarsharingNavigationActionRepository objects for injection. The repository has no
 * constructor dependencies, so the factory is a single shared instance.
 */
package eu.mirivo.client.carsharing.domain.repository;

import dagger.internal.Factory;

public final class CarsharingNavigationActionRepository_Factory implements Factory<CarsharingNavigationActionRepository> {
  @Override
  public CarsharingNavigationActionRepository get() {
    // Builds a new repository per call; any sharing has to come from a scoped binding.
    return newInstance();
  }

  public static CarsharingNavigationActionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingNavigationActionRepository newInstance() {
    return new CarsharingNavigationActionRepository();
  }

  private static final class InstanceHolder {
    private static final CarsharingNavigationActionRepository_Factory INSTANCE = new CarsharingNavigationActionRepository_Factory();
  }
}

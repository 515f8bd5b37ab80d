/*
 * Supplies CarsharingContextRepository objects through the Factory contract. The repository takes
 * no dependencies, so the factory itself is one shared instance.
 */
package eu.mirivo.client.carsharing.domain.repository;

import dagger.internal.Factory;

public final class CarsharingContextRepository_Factory implements Factory<CarsharingContextRepository> {
  @Override
  public CarsharingContextRepository get() {
    return newInstance();
  }

  public static CarsharingContextRepository_Factory create() {
    // Always returns the same factory, but each get() on it still builds a fresh repository.
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingContextRepository newInstance() {
    return new CarsharingContextRepository();
  }

  private static final class InstanceHolder {
    private static final CarsharingContextRepository_Factory INSTANCE = new CarsharingContextRepository_Factory();
  }
}

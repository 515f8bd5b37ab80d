/*
 * Supplies MapObjectContextRepositoryImpl objects. The implementation takes no constructor
 * arguments, so a single lazily built factory instance is reused.
 */
package eu.mirivo.client.carsharing.domain.repository.context;

import dagger.internal.Factory;

public final class MapObjectContextRepositoryImpl_Factory implements Factory<MapObjectContextRepositoryImpl> {
  @Override
  public MapObjectContextRepositoryImpl get() {
    return newInstance();
  }

  public static MapObjectContextRepositoryImpl_Factory create() {
    // Returns the shared factory; each get() on it still creates a new implementation.
    return InstanceHolder.INSTANCE;
  }

  public static MapObjectContextRepositoryImpl newInstance() {
    return new MapObjectContextRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final MapObjectContextRepositoryImpl_Factory INSTANCE = new MapObjectContextRepositoryImpl_Factory();
  }
}

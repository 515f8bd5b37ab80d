/*
 * Dagger factory for FavoritesMapper, which needs no dependencies. get() builds a new mapper on
 * every call.
 */
package eu.mirivo.searchaddress.core.domain.mapper;

import dagger.internal.Factory;

public final class FavoritesMapper_Factory implements Factory<FavoritesMapper> {
  @Override
  public FavoritesMapper get() {
    return newInstance();
  }

  public static FavoritesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesMapper newInstance() {
    return new FavoritesMapper();
  }

  /**
   * The shared factory is created lazily, on the first create() call, and JVM class initialisation
   * guarantees only one instance is ever made.
   */
  private static final class InstanceHolder {
    private static final FavoritesMapper_Factory INSTANCE = new FavoritesMapper_Factory();
  }
}

/*
 * Produces a fresh ViewportMapper for every get() or newInstance() call. create() always returns
 * one shared factory object, as there are no dependencies to store.
 */
package eu.mirivo.client.carsharing.network.mapper.viewport;

import dagger.internal.Factory;

public final class ViewportMapper_Factory implements Factory<ViewportMapper> {
  @Override
  public ViewportMapper get() {
    return newInstance();
  }

  public static ViewportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewportMapper newInstance() {
    return new ViewportMapper();
  }

  private static final class InstanceHolder {
    private static final ViewportMapper_Factory INSTANCE = new ViewportMapper_Factory();
  }
}

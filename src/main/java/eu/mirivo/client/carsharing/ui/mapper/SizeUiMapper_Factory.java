/*
 * Supplies SizeUiMapper objects, which take no dependencies, through one lazily made shared
 * factory.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

public final class SizeUiMapper_Factory implements Factory<SizeUiMapper> {
  @Override
  public SizeUiMapper get() {
    return newInstance();
  }

  public static SizeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeUiMapper newInstance() {
    return new SizeUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder, once per class loader.
     */
    private static final SizeUiMapper_Factory INSTANCE = new SizeUiMapper_Factory();
  }
}

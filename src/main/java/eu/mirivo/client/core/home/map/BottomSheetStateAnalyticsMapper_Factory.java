/*
 * Supplies BottomSheetStateAnalyticsMapper instances through one shared factory, because the
 * mapper needs no dependencies.
 */
package eu.mirivo.client.core.home.map;

import dagger.internal.Factory;

public final class BottomSheetStateAnalyticsMapper_Factory implements Factory<BottomSheetStateAnalyticsMapper> {
  @Override
  public BottomSheetStateAnalyticsMapper get() {
    return newInstance();
  }

  public static BottomSheetStateAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetStateAnalyticsMapper newInstance() {
    return new BottomSheetStateAnalyticsMapper();
  }

  /**
   * The JVM initialises this holder class only when create first reads it, so the single factory
   * instance is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final BottomSheetStateAnalyticsMapper_Factory INSTANCE = new BottomSheetStateAnalyticsMapper_Factory();
  }
}

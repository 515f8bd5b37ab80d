/*
 * Provides CommonOfflineModeOrderSheetContentUiMapper objects, which take no dependencies, from
 * one shared factory.
 */
package eu.mirivo.client.carsharing.domain.mapper;

import dagger.internal.Factory;

public final class CommonOfflineModeOrderSheetContentUiMapper_Factory implements Factory<CommonOfflineModeOrderSheetContentUiMapper> {
  @Override
  public CommonOfflineModeOrderSheetContentUiMapper get() {
    // Every get() builds a new mapper rather than returning a cached one.
    return newInstance();
  }

  public static CommonOfflineModeOrderSheetContentUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonOfflineModeOrderSheetContentUiMapper newInstance() {
    return new CommonOfflineModeOrderSheetContentUiMapper();
  }

  /**
   * Lazy-holder idiom: INSTANCE is created when create() first touches this class, and class
   * initialisation makes it a single instance.
   */
  private static final class InstanceHolder {
    private static final CommonOfflineModeOrderSheetContentUiMapper_Factory INSTANCE = new CommonOfflineModeOrderSheetContentUiMapper_Factory();
  }
}

/*
 * Dagger factory for DisplayContentAnalyticsMapper, which needs no dependencies. create() always
 * returns one shared factory, held in a lazily loaded holder class. get() builds a new mapper on
 * each call.
 */
package eu.mirivo.client.displaycontent.domain.mapper;

import dagger.internal.Factory;

public final class DisplayContentAnalyticsMapper_Factory implements Factory<DisplayContentAnalyticsMapper> {
  @Override
  public DisplayContentAnalyticsMapper get() {
    return newInstance();
  }

  public static DisplayContentAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayContentAnalyticsMapper newInstance() {
    return new DisplayContentAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final DisplayContentAnalyticsMapper_Factory INSTANCE = new DisplayContentAnalyticsMapper_Factory();
  }
}

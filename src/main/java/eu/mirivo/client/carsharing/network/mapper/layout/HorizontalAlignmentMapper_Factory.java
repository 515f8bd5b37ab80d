/*
 * Supplies HorizontalAlignmentMapper objects, which take no constructor arguments; create hands
 * out one shared factory and get makes a new mapper on each call.
 */
package eu.mirivo.client.carsharing.network.mapper.layout;

import dagger.internal.Factory;

public final class HorizontalAlignmentMapper_Factory implements Factory<HorizontalAlignmentMapper> {
  @Override
  public HorizontalAlignmentMapper get() {
    return newInstance();
  }

  public static HorizontalAlignmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalAlignmentMapper newInstance() {
    return new HorizontalAlignmentMapper();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, the first time create uses it.
   */
  private static final class InstanceHolder {
    private static final HorizontalAlignmentMapper_Factory INSTANCE = new HorizontalAlignmentMapper_Factory();
  }
}

/*
 * Supplies HorizontalAlignmentMapper, which ListItemMapper_Factory also takes as a dependency.
 * Each get() constructs a new mapper, and create() hands back one shared factory.
 */
package eu.mirivo.client.rentals.common.domain.mapper;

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
   * Holder initialised once, on the first create().
   */
  private static final class InstanceHolder {
    private static final HorizontalAlignmentMapper_Factory INSTANCE = new HorizontalAlignmentMapper_Factory();
  }
}

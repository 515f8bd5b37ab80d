/*
 * Supplies HorizontalAlignmentMapperV2 objects, which take no dependencies, so one shared factory
 * serves all callers and each get builds a new mapper through newInstance.
 */
package eu.mirivo.client.carsharing.network.mapper.layout;

import dagger.internal.Factory;

public final class HorizontalAlignmentMapperV2_Factory implements Factory<HorizontalAlignmentMapperV2> {
  @Override
  public HorizontalAlignmentMapperV2 get() {
    return newInstance();
  }

  public static HorizontalAlignmentMapperV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalAlignmentMapperV2 newInstance() {
    return new HorizontalAlignmentMapperV2();
  }

  /**
   * The nested holder class puts off building the shared factory until create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HorizontalAlignmentMapperV2_Factory INSTANCE = new HorizontalAlignmentMapperV2_Factory();
  }
}

/*
 * Supplies StickyViewInfoMapper objects, one new mapper per get, through a single factory object
 * that create returns every time, since nothing needs injecting.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class StickyViewInfoMapper_Factory implements Factory<StickyViewInfoMapper> {
  @Override
  public StickyViewInfoMapper get() {
    return newInstance();
  }

  public static StickyViewInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StickyViewInfoMapper newInstance() {
    return new StickyViewInfoMapper();
  }

  private static final class InstanceHolder {
    private static final StickyViewInfoMapper_Factory INSTANCE = new StickyViewInfoMapper_Factory();
  }
}

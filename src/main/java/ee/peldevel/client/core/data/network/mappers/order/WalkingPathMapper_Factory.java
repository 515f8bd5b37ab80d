/*
 * Supplies WalkingPathMapper objects with no injected inputs: create returns one shared factory
 * and each get returns a new mapper, which fills OrderResponseMapper_Factory's last slot.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

public final class WalkingPathMapper_Factory implements Factory<WalkingPathMapper> {
  @Override
  public WalkingPathMapper get() {
    return newInstance();
  }

  public static WalkingPathMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalkingPathMapper newInstance() {
    return new WalkingPathMapper();
  }

  private static final class InstanceHolder {
    private static final WalkingPathMapper_Factory INSTANCE = new WalkingPathMapper_Factory();
  }
}

/*
 * Supplies SpacerNodeMapper, which takes no constructor arguments. create() always returns the
 * same factory, while get() and newInstance() each build a new mapper.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

public final class SpacerNodeMapper_Factory implements Factory<SpacerNodeMapper> {
  @Override
  public SpacerNodeMapper get() {
    return newInstance();
  }

  public static SpacerNodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacerNodeMapper newInstance() {
    return new SpacerNodeMapper();
  }

  private static final class InstanceHolder {
    private static final SpacerNodeMapper_Factory INSTANCE = new SpacerNodeMapper_Factory();
  }
}

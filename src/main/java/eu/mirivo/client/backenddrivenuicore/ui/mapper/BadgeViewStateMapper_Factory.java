/*
 * Supplies BadgeViewStateMapper objects, which need no constructor arguments, through one shared
 * factory; each get() builds a new mapper.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

public final class BadgeViewStateMapper_Factory implements Factory<BadgeViewStateMapper> {
  @Override
  public BadgeViewStateMapper get() {
    return newInstance();
  }

  public static BadgeViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeViewStateMapper newInstance() {
    return new BadgeViewStateMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the factory until create() is first called.
     */
    private static final BadgeViewStateMapper_Factory INSTANCE = new BadgeViewStateMapper_Factory();
  }
}

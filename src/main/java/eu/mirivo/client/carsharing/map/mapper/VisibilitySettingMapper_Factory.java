/*
 * Produces VisibilitySettingMapper, which takes no constructor arguments; get() and newInstance
 * both build a new one on each call.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

public final class VisibilitySettingMapper_Factory implements Factory<VisibilitySettingMapper> {
  @Override
  public VisibilitySettingMapper get() {
    return newInstance();
  }

  public static VisibilitySettingMapper_Factory create() {
    // Every create() call returns the same factory object, held lazily in InstanceHolder, while
    // get() on it still builds a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static VisibilitySettingMapper newInstance() {
    return new VisibilitySettingMapper();
  }

  private static final class InstanceHolder {
    private static final VisibilitySettingMapper_Factory INSTANCE = new VisibilitySettingMapper_Factory();
  }
}

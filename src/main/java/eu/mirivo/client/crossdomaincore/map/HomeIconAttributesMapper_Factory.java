/*
 * Builds HomeIconAttributesMapper instances, which need no dependencies, so one shared factory
 * object serves every caller.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

public final class HomeIconAttributesMapper_Factory implements Factory<HomeIconAttributesMapper> {
  @Override
  public HomeIconAttributesMapper get() {
    return newInstance();
  }

  public static HomeIconAttributesMapper_Factory create() {
    // The holder class is initialized on first access, which makes this singleton lazy and
    // thread-safe under JVM class-init rules. get() still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static HomeIconAttributesMapper newInstance() {
    return new HomeIconAttributesMapper();
  }

  private static final class InstanceHolder {
    private static final HomeIconAttributesMapper_Factory INSTANCE = new HomeIconAttributesMapper_Factory();
  }
}

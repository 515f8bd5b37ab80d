/*
 * Supplies ContentBlockFaqMapper, which takes no dependencies. create() returns one shared
 * factory, yet get() builds a fresh mapper on every call.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

public final class ContentBlockFaqMapper_Factory implements Factory<ContentBlockFaqMapper> {
  @Override
  public ContentBlockFaqMapper get() {
    return newInstance();
  }

  public static ContentBlockFaqMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentBlockFaqMapper newInstance() {
    return new ContentBlockFaqMapper();
  }

  /**
   * Initialized once, on the first create(), through JVM class loading.
   */
  private static final class InstanceHolder {
    private static final ContentBlockFaqMapper_Factory INSTANCE = new ContentBlockFaqMapper_Factory();
  }
}

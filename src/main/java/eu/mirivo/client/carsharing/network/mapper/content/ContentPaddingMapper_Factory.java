/*
 * Supplies ContentPaddingMapper, which takes no dependencies. create() always returns the one
 * shared factory, and get() builds a new mapper each time.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

public final class ContentPaddingMapper_Factory implements Factory<ContentPaddingMapper> {
  @Override
  public ContentPaddingMapper get() {
    return newInstance();
  }

  public static ContentPaddingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentPaddingMapper newInstance() {
    return new ContentPaddingMapper();
  }

  /**
   * Created lazily on the first create(), through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ContentPaddingMapper_Factory INSTANCE = new ContentPaddingMapper_Factory();
  }
}

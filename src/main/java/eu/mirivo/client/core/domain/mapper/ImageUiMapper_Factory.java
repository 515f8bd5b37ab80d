/*
 * Dagger factory for ImageUiMapper, which takes no constructor arguments.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class ImageUiMapper_Factory implements Factory<ImageUiMapper> {
  @Override
  public ImageUiMapper get() {
    return newInstance();
  }

  public static ImageUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUiMapper newInstance() {
    return new ImageUiMapper();
  }

  /**
   * Lazily initialised singleton holder; the JVM creates INSTANCE once, when create first touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final ImageUiMapper_Factory INSTANCE = new ImageUiMapper_Factory();
  }
}

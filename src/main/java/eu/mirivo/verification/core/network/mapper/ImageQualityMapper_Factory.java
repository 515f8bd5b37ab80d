/*
 * Supplies ImageQualityMapper objects to Dagger: get() builds a new mapper on every call, and
 * create() always returns one shared factory.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class ImageQualityMapper_Factory implements Factory<ImageQualityMapper> {
  @Override
  public ImageQualityMapper get() {
    return newInstance();
  }

  public static ImageQualityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageQualityMapper newInstance() {
    return new ImageQualityMapper();
  }

  /**
   * The holder class is initialized when create() first touches it, so the JVM builds INSTANCE
   * exactly once, without locking.
   */
  private static final class InstanceHolder {
    private static final ImageQualityMapper_Factory INSTANCE = new ImageQualityMapper_Factory();
  }
}

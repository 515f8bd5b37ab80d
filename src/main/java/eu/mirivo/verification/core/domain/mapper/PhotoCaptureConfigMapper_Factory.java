/*
 * Supplies PhotoCaptureConfigMapper instances, which take no constructor arguments.
 */
package eu.mirivo.verification.core.domain.mapper;

import dagger.internal.Factory;

public final class PhotoCaptureConfigMapper_Factory implements Factory<PhotoCaptureConfigMapper> {
  @Override
  public PhotoCaptureConfigMapper get() {
    return newInstance();
  }

  public static PhotoCaptureConfigMapper_Factory create() {
    // Returns the single shared factory from InstanceHolder, which is built on first access. Each
    // get() on it still constructs a separate mapper.
    return InstanceHolder.INSTANCE;
  }

  public static PhotoCaptureConfigMapper newInstance() {
    return new PhotoCaptureConfigMapper();
  }

  private static final class InstanceHolder {
    private static final PhotoCaptureConfigMapper_Factory INSTANCE = new PhotoCaptureConfigMapper_Factory();
  }
}

package eu.mirivo.verification.core.domain.mapper;

import dagger.internal.Factory;

/**
 * Provides PhotoCaptureConfigQualityMapper objects through a constructor that takes no arguments.
 */
public final class PhotoCaptureConfigQualityMapper_Factory implements Factory<PhotoCaptureConfigQualityMapper> {
  @Override
  public PhotoCaptureConfigQualityMapper get() {
    return newInstance();
  }

  public static PhotoCaptureConfigQualityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoCaptureConfigQualityMapper newInstance() {
    return new PhotoCaptureConfigQualityMapper();
  }

  private static final class InstanceHolder {
    /**
     * This holder class is initialized only once, when create() first reads INSTANCE. Every caller
     * therefore receives the same factory, while each get() still builds a new mapper.
     */
    private static final PhotoCaptureConfigQualityMapper_Factory INSTANCE = new PhotoCaptureConfigQualityMapper_Factory();
  }
}

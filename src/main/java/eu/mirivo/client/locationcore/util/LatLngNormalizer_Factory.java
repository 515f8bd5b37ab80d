/*
 * Supplies LatLngNormalizer to Dagger with no dependencies: one factory instance is shared through
 * a lazily initialised holder, and each get call constructs a fresh normalizer through
 * newInstance.
 */
package eu.mirivo.client.locationcore.util;

import dagger.internal.Factory;

/**
 *
 * Factory class for {@link LatLngNormalizer} instantiation.
 *
 */
public final class LatLngNormalizer_Factory implements Factory<LatLngNormalizer> {
  @Override
  public LatLngNormalizer get() {
    return newInstance();
  }

  public static LatLngNormalizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LatLngNormalizer newInstance() {
    return new LatLngNormalizer();
  }

  private static final class InstanceHolder {
    private static final LatLngNormalizer_Factory INSTANCE = new LatLngNormalizer_Factory();
  }
}

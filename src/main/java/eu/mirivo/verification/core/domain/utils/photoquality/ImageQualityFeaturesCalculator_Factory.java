/*
 * Supplies ImageQualityFeaturesCalculator instances, where get and newInstance return a new
 * calculator on every call and create returns a single factory that all callers share.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class ImageQualityFeaturesCalculator_Factory implements Factory<ImageQualityFeaturesCalculator> {
  @Override
  public ImageQualityFeaturesCalculator get() {
    return newInstance();
  }

  public static ImageQualityFeaturesCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageQualityFeaturesCalculator newInstance() {
    return new ImageQualityFeaturesCalculator();
  }

  /**
   * Loaded only when create first needs it, this holder builds the shared factory once and then
   * keeps returning that same object.
   */
  private static final class InstanceHolder {
    private static final ImageQualityFeaturesCalculator_Factory INSTANCE = new ImageQualityFeaturesCalculator_Factory();
  }
}

/*
 * Produces ImageQualityBlurEvaluator instances, where get delegates to newInstance for a new
 * evaluator each time and create always returns the same lazily built factory.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class ImageQualityBlurEvaluator_Factory implements Factory<ImageQualityBlurEvaluator> {
  @Override
  public ImageQualityBlurEvaluator get() {
    return newInstance();
  }

  public static ImageQualityBlurEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageQualityBlurEvaluator newInstance() {
    return new ImageQualityBlurEvaluator();
  }

  /**
   * The holder class delays building this factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ImageQualityBlurEvaluator_Factory INSTANCE = new ImageQualityBlurEvaluator_Factory();
  }
}

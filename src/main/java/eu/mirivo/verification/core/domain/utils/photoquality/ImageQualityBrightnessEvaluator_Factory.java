/*
 * Provides ImageQualityBrightnessEvaluator objects, where the evaluator needs no constructor
 * arguments, so get just forwards to newInstance and create hands out one shared factory.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class ImageQualityBrightnessEvaluator_Factory implements Factory<ImageQualityBrightnessEvaluator> {
  @Override
  public ImageQualityBrightnessEvaluator get() {
    return newInstance();
  }

  public static ImageQualityBrightnessEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageQualityBrightnessEvaluator newInstance() {
    return new ImageQualityBrightnessEvaluator();
  }

  /**
   * INSTANCE is initialized once, when the JVM first loads this holder on the initial create call,
   * and every later caller gets that same object.
   */
  private static final class InstanceHolder {
    private static final ImageQualityBrightnessEvaluator_Factory INSTANCE = new ImageQualityBrightnessEvaluator_Factory();
  }
}
